/*
 * Dispatches Realm's per-model operations for a fixed list of 30 model classes to the generated
 * proxy class of each one. Most methods either receive a Class or derive one from an object,
 * compare it with the same 30 classes in the same order, and hand their arguments to the matching
 * proxy's static method, returning whatever that method returns. A class outside the list ends in
 * the exception that the inherited getMissingProxyClassException returns. The only shared state is
 * the static MODEL_CLASSES set, filled once when the class is loaded and read by getModelClasses.
 * Methods given a Class run checkClass before comparing; copyOrUpdate, insert and insertOrUpdate
 * take the superclass when the object is a RealmObjectProxy, while createDetachedCopy always takes
 * it.
 */
package io.realm;

import android.util.JsonReader;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The RealmModule annotation marks this mediator as the module for the model classes it lists. The
 * class is package-private, so code outside io.realm can only refer to it through its
 * RealmProxyMediator base type. Its behaviour comes entirely from the overridden methods below,
 * which all rely on the same list of classes.
 */
@io.realm.annotations.RealmModule
class NotesLibraryRealmModuleMediator extends RealmProxyMediator {

    /**
     * Holds the 30 model classes this mediator serves. Each dispatch chain below tests exactly
     * these classes. Adding a model therefore means adding it here, to the schema map and to every
     * chain. Otherwise getModelClasses would report a class that the dispatch methods reject with
     * the missing-proxy exception, or the reverse.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // A local HashSet is filled first and only wrapped at the end, so no other code ever holds
        // a reference to the mutable set. HashSet does not keep insertion order, so code that
        // iterates getModelClasses sees the classes in hash order, not in the order they are added
        // here.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>();
        // AnswerData is added first and is also the first class every chain below compares
        // against. Because this is a set, adding the same Class object twice is silently ignored.
        // A duplicate line here would leave the set at 29 classes while the dispatch chains still
        // handle 30.
        modelClasses.add(dalmefen.com.notesv2library.common.model.notes.AnswerData.class);
        modelClasses.add(dalmefen.com.notesv2library.common.model.notes.Field.class);
        modelClasses.add(dalmefen.com.notesv2library.common.model.notes.QuestionValidation.class);
        // The classes come from several packages: notes, user, offline, plan_of_care, tooltip,
        // service.api.response and service.validation.model. The set stores Class objects, so two
        // models with the same simple name in different packages would still be separate entries.
        modelClasses.add(dalmefen.com.notesv2library.common.service.api.response.RecentDiagnoses.class);
        modelClasses.add(dalmefen.com.notesv2library.common.model.notes.ObserveQuestion.class);
        // ToolTip, from service.api.response, and TooltipSection, from model.tooltip, differ in
        // case and package. Class identity keeps them apart here and in every equals comparison
        // below.
        modelClasses.add(dalmefen.com.notesv2library.common.service.api.response.ToolTip.class);
        modelClasses.add(dalmefen.com.notesv2library.common.model.user.NotesV2UserDataFetchWithRoles.class);
        modelClasses.add(dalmefen.com.notesv2library.common.model.offline.OfflineData.class);
        modelClasses.add(dalmefen.com.notesv2library.common.model.notes.Alert.class);
        modelClasses.add(dalmefen.com.notesv2library.common.model.notes.CustomComponentDetail.class);
        modelClasses.add(dalmefen.com.notesv2library.common.model.notes.PatientDetails.class);
        modelClasses.add(dalmefen.com.notesv2library.common.service.api.response.PreviousAssessmentData.class);
        modelClasses.add(dalmefen.com.notesv2library.common.model.plan_of_care.ProblemStatement.class);
        modelClasses.add(dalmefen.com.notesv2library.common.model.notes.Schema.class);
        modelClasses.add(dalmefen.com.notesv2library.common.service.api.response.SecondaryDiagnosis.class);
        // Question, ObserveQuestion and CustomQuestion are three distinct model classes. Because
        // the chains below compare with Class.equals, which is exact identity, a Question never
        // matches the ObserveQuestion or CustomQuestion branches, even if the types are related by
        // inheritance.
        modelClasses.add(dalmefen.com.notesv2library.common.model.notes.Question.class);
        modelClasses.add(dalmefen.com.notesv2library.common.service.validation.model.ValidationError.class);
        modelClasses.add(dalmefen.com.notesv2library.common.model.tooltip.TooltipSection.class);
        modelClasses.add(dalmefen.com.notesv2library.common.model.user.NotesV2Users.class);
        modelClasses.add(dalmefen.com.notesv2library.common.model.notes.KeyMappings.class);
        modelClasses.add(dalmefen.com.notesv2library.common.model.notes.Behavior.class);
        modelClasses.add(dalmefen.com.notesv2library.common.model.notes.CustomQuestion.class);
        modelClasses.add(dalmefen.com.notesv2library.common.model.notes.Section.class);
        modelClasses.add(dalmefen.com.notesv2library.common.service.api.response.PrimaryDiagnosis.class);
        modelClasses.add(dalmefen.com.notesv2library.common.model.notes.StatementId.class);
        modelClasses.add(dalmefen.com.notesv2library.common.model.notes.ValidationOption.class);
        // Answer and AnswerData are separate entries. Each maps to its own proxy, AnswerRealmProxy
        // and AnswerDataRealmProxy, in every method below.
        modelClasses.add(dalmefen.com.notesv2library.common.model.notes.Answer.class);
        modelClasses.add(dalmefen.com.notesv2library.common.model.notes.SubSection.class);
        modelClasses.add(dalmefen.com.notesv2library.common.model.user.NotesV2RoleLookups.class);
        // Option is the thirtieth and last class added. It is also the last comparison in each
        // dispatch chain, so a call for Option runs 29 failed equals checks before it reaches its
        // branch.
        modelClasses.add(dalmefen.com.notesv2library.common.model.notes.Option.class);
        // After wrapping, add, remove or clear called on MODEL_CLASSES throws
        // UnsupportedOperationException. The set stays fixed for the life of the class, so
        // getModelClasses can hand out the same instance without copying it.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Builds a fresh map on every call, pairing each model class with the schema description its
     * proxy reports. Callers may modify the returned map without affecting later calls or
     * MODEL_CLASSES. The keys are the same 30 classes as in MODEL_CLASSES.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // The 30 is a capacity hint. HashMap rounds it up to 32 buckets, and with the default 0.75
        // load factor it resizes to 64 once the 25th entry goes in. The resize does not change
        // which entries the returned map holds.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(30);
        // Each put pairs a model class with the proxy named after it plus RealmProxy. Because put
        // replaces the value for an existing key, a repeated class here would overwrite its
        // earlier entry and leave the map with fewer than 30 keys.
        infoMap.put(dalmefen.com.notesv2library.common.model.notes.AnswerData.class, io.realm.AnswerDataRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(dalmefen.com.notesv2library.common.model.notes.Field.class, io.realm.FieldRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(dalmefen.com.notesv2library.common.model.notes.QuestionValidation.class, io.realm.QuestionValidationRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(dalmefen.com.notesv2library.common.service.api.response.RecentDiagnoses.class, io.realm.RecentDiagnosesRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(dalmefen.com.notesv2library.common.model.notes.ObserveQuestion.class, io.realm.ObserveQuestionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(dalmefen.com.notesv2library.common.service.api.response.ToolTip.class, io.realm.ToolTipRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(dalmefen.com.notesv2library.common.model.user.NotesV2UserDataFetchWithRoles.class, io.realm.NotesV2UserDataFetchWithRolesRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(dalmefen.com.notesv2library.common.model.offline.OfflineData.class, io.realm.OfflineDataRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(dalmefen.com.notesv2library.common.model.notes.Alert.class, io.realm.AlertRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(dalmefen.com.notesv2library.common.model.notes.CustomComponentDetail.class, io.realm.CustomComponentDetailRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(dalmefen.com.notesv2library.common.model.notes.PatientDetails.class, io.realm.PatientDetailsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(dalmefen.com.notesv2library.common.service.api.response.PreviousAssessmentData.class, io.realm.PreviousAssessmentDataRealmProxy.getExpectedObjectSchemaInfo());
        // ProblemStatement comes from the plan_of_care package, but it follows the same pattern as
        // the others: its proxy supplies the expected schema.
        infoMap.put(dalmefen.com.notesv2library.common.model.plan_of_care.ProblemStatement.class, io.realm.ProblemStatementRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(dalmefen.com.notesv2library.common.model.notes.Schema.class, io.realm.SchemaRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(dalmefen.com.notesv2library.common.service.api.response.SecondaryDiagnosis.class, io.realm.SecondaryDiagnosisRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(dalmefen.com.notesv2library.common.model.notes.Question.class, io.realm.QuestionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(dalmefen.com.notesv2library.common.service.validation.model.ValidationError.class, io.realm.ValidationErrorRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(dalmefen.com.notesv2library.common.model.tooltip.TooltipSection.class, io.realm.TooltipSectionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(dalmefen.com.notesv2library.common.model.user.NotesV2Users.class, io.realm.NotesV2UsersRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(dalmefen.com.notesv2library.common.model.notes.KeyMappings.class, io.realm.KeyMappingsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(dalmefen.com.notesv2library.common.model.notes.Behavior.class, io.realm.BehaviorRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(dalmefen.com.notesv2library.common.model.notes.CustomQuestion.class, io.realm.CustomQuestionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(dalmefen.com.notesv2library.common.model.notes.Section.class, io.realm.SectionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(dalmefen.com.notesv2library.common.service.api.response.PrimaryDiagnosis.class, io.realm.PrimaryDiagnosisRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(dalmefen.com.notesv2library.common.model.notes.StatementId.class, io.realm.StatementIdRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(dalmefen.com.notesv2library.common.model.notes.ValidationOption.class, io.realm.ValidationOptionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(dalmefen.com.notesv2library.common.model.notes.Answer.class, io.realm.AnswerRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(dalmefen.com.notesv2library.common.model.notes.SubSection.class, io.realm.SubSectionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(dalmefen.com.notesv2library.common.model.user.NotesV2RoleLookups.class, io.realm.NotesV2RoleLookupsRealmProxy.getExpectedObjectSchemaInfo());
        // Option is the last entry added. With all 30 puts done, the map has one schema per class
        // in MODEL_CLASSES.
        infoMap.put(dalmefen.com.notesv2library.common.model.notes.Option.class, io.realm.OptionRealmProxy.getExpectedObjectSchemaInfo());
        return infoMap;
    }

    /**
     * Delegates schema validation for one model class to its proxy. It returns the ColumnInfo the
     * proxy produces, unchanged. The allowExtraColumns flag is passed straight through, so whether
     * extra columns are accepted is decided inside the proxy, not here.
     */
    @Override
    public ColumnInfo validateTable(Class<? extends RealmModel> clazz, SharedRealm sharedRealm, boolean allowExtraColumns) {
        // checkClass, inherited from RealmProxyMediator, runs before any comparison. If it throws,
        // no proxy is reached and nothing is validated.
        checkClass(clazz);

        // Branches compare with Class.equals, so only the exact model class matches. A subclass of
        // a model, including a proxy class itself, matches no branch and ends at the throw below.
        // Callers must therefore pass the model class, not the class of a managed instance.
        if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.AnswerData.class)) {
            // The same SharedRealm instance is passed on, so the proxy validates against the
            // caller's Realm and not against any state kept here. This mediator holds no Realm
            // references of its own.
            return io.realm.AnswerDataRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.Field.class)) {
            return io.realm.FieldRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.QuestionValidation.class)) {
            return io.realm.QuestionValidationRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.service.api.response.RecentDiagnoses.class)) {
            return io.realm.RecentDiagnosesRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.ObserveQuestion.class)) {
            return io.realm.ObserveQuestionRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.service.api.response.ToolTip.class)) {
            return io.realm.ToolTipRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.model.user.NotesV2UserDataFetchWithRoles.class)) {
            return io.realm.NotesV2UserDataFetchWithRolesRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        // OfflineData is the eighth comparison. Like every branch, it returns at once, so later
        // branches are never evaluated for a class that has already matched.
        if (clazz.equals(dalmefen.com.notesv2library.common.model.offline.OfflineData.class)) {
            return io.realm.OfflineDataRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.Alert.class)) {
            return io.realm.AlertRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.CustomComponentDetail.class)) {
            return io.realm.CustomComponentDetailRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.PatientDetails.class)) {
            return io.realm.PatientDetailsRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.service.api.response.PreviousAssessmentData.class)) {
            return io.realm.PreviousAssessmentDataRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.model.plan_of_care.ProblemStatement.class)) {
            return io.realm.ProblemStatementRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.Schema.class)) {
            return io.realm.SchemaRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.service.api.response.SecondaryDiagnosis.class)) {
            return io.realm.SecondaryDiagnosisRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        // Question is checked here, the sixteenth comparison. ObserveQuestion and CustomQuestion
        // have their own branches and cannot fall into this one, because equals compares exact
        // classes.
        if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.Question.class)) {
            return io.realm.QuestionRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.service.validation.model.ValidationError.class)) {
            return io.realm.ValidationErrorRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.model.tooltip.TooltipSection.class)) {
            return io.realm.TooltipSectionRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.model.user.NotesV2Users.class)) {
            return io.realm.NotesV2UsersRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.KeyMappings.class)) {
            return io.realm.KeyMappingsRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.Behavior.class)) {
            return io.realm.BehaviorRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.CustomQuestion.class)) {
            return io.realm.CustomQuestionRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.Section.class)) {
            return io.realm.SectionRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.service.api.response.PrimaryDiagnosis.class)) {
            return io.realm.PrimaryDiagnosisRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.StatementId.class)) {
            return io.realm.StatementIdRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.ValidationOption.class)) {
            return io.realm.ValidationOptionRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.Answer.class)) {
            return io.realm.AnswerRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.SubSection.class)) {
            return io.realm.SubSectionRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.model.user.NotesV2RoleLookups.class)) {
            return io.realm.NotesV2RoleLookupsRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        // Option is the thirtieth and final comparison, reached only after 29 failed equals calls.
        // The order of branches affects only how many comparisons run, not which branch is taken,
        // since no class equals two different entries.
        if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.Option.class)) {
            return io.realm.OptionRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        }
        // Reached only when clazz passed checkClass but is none of the 30 classes.
        // getMissingProxyClassException returns the exception and this line throws it, so the
        // method never returns null and never falls through silently.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Returns the field-name list the proxy of clazz supplies. The list comes straight from the
     * proxy, so whether it may be modified is decided there.
     */
    @Override
    public List<String> getFieldNames(Class<? extends RealmModel> clazz) {
        // As in validateTable, checkClass runs before the comparisons, so a rejected class fails
        // before any proxy method is called.
        checkClass(clazz);

        // The chain tests the same 30 classes in the same order as validateTable. A class that
        // validates can therefore also report its field names.
        if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.AnswerData.class)) {
            return io.realm.AnswerDataRealmProxy.getFieldNames();
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.Field.class)) {
            return io.realm.FieldRealmProxy.getFieldNames();
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.QuestionValidation.class)) {
            return io.realm.QuestionValidationRealmProxy.getFieldNames();
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.service.api.response.RecentDiagnoses.class)) {
            return io.realm.RecentDiagnosesRealmProxy.getFieldNames();
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.ObserveQuestion.class)) {
            return io.realm.ObserveQuestionRealmProxy.getFieldNames();
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.service.api.response.ToolTip.class)) {
            return io.realm.ToolTipRealmProxy.getFieldNames();
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.model.user.NotesV2UserDataFetchWithRoles.class)) {
            return io.realm.NotesV2UserDataFetchWithRolesRealmProxy.getFieldNames();
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.model.offline.OfflineData.class)) {
            return io.realm.OfflineDataRealmProxy.getFieldNames();
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.Alert.class)) {
            return io.realm.AlertRealmProxy.getFieldNames();
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.CustomComponentDetail.class)) {
            return io.realm.CustomComponentDetailRealmProxy.getFieldNames();
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.PatientDetails.class)) {
            return io.realm.PatientDetailsRealmProxy.getFieldNames();
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.service.api.response.PreviousAssessmentData.class)) {
            return io.realm.PreviousAssessmentDataRealmProxy.getFieldNames();
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.model.plan_of_care.ProblemStatement.class)) {
            return io.realm.ProblemStatementRealmProxy.getFieldNames();
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.Schema.class)) {
            return io.realm.SchemaRealmProxy.getFieldNames();
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.service.api.response.SecondaryDiagnosis.class)) {
            return io.realm.SecondaryDiagnosisRealmProxy.getFieldNames();
        }
        // Question's field names come from QuestionRealmProxy alone. The related question classes
        // further down the chain have their own proxies and their own field lists.
        if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.Question.class)) {
            return io.realm.QuestionRealmProxy.getFieldNames();
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.service.validation.model.ValidationError.class)) {
            return io.realm.ValidationErrorRealmProxy.getFieldNames();
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.model.tooltip.TooltipSection.class)) {
            return io.realm.TooltipSectionRealmProxy.getFieldNames();
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.model.user.NotesV2Users.class)) {
            return io.realm.NotesV2UsersRealmProxy.getFieldNames();
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.KeyMappings.class)) {
            return io.realm.KeyMappingsRealmProxy.getFieldNames();
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.Behavior.class)) {
            return io.realm.BehaviorRealmProxy.getFieldNames();
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.CustomQuestion.class)) {
            return io.realm.CustomQuestionRealmProxy.getFieldNames();
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.Section.class)) {
            return io.realm.SectionRealmProxy.getFieldNames();
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.service.api.response.PrimaryDiagnosis.class)) {
            return io.realm.PrimaryDiagnosisRealmProxy.getFieldNames();
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.StatementId.class)) {
            return io.realm.StatementIdRealmProxy.getFieldNames();
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.ValidationOption.class)) {
            return io.realm.ValidationOptionRealmProxy.getFieldNames();
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.Answer.class)) {
            return io.realm.AnswerRealmProxy.getFieldNames();
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.SubSection.class)) {
            return io.realm.SubSectionRealmProxy.getFieldNames();
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.model.user.NotesV2RoleLookups.class)) {
            return io.realm.NotesV2RoleLookupsRealmProxy.getFieldNames();
        }
        // The last branch. If Option were missing here but still present in MODEL_CLASSES, a
        // field-name lookup for it would reach the throw below even though getModelClasses reports
        // it.
        if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.Option.class)) {
            return io.realm.OptionRealmProxy.getFieldNames();
        }
        // As in the other Class-based methods, an unlisted class ends here with the exception from
        // getMissingProxyClassException rather than a null or empty list.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Maps a model class to the name of its backing table, as reported by its proxy. No name is
     * built or cached here, so renaming a table only involves the proxy.
     */
    @Override
    public String getTableName(Class<? extends RealmModel> clazz) {
        // The class is checked before dispatch, so a rejected class fails before any proxy code
        // runs.
        checkClass(clazz);

        // AnswerData is the first comparison, matching its place in MODEL_CLASSES. Its table name
        // comes from AnswerDataRealmProxy.
        if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.AnswerData.class)) {
            return io.realm.AnswerDataRealmProxy.getTableName();
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.Field.class)) {
            return io.realm.FieldRealmProxy.getTableName();
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.QuestionValidation.class)) {
            return io.realm.QuestionValidationRealmProxy.getTableName();
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.service.api.response.RecentDiagnoses.class)) {
            return io.realm.RecentDiagnosesRealmProxy.getTableName();
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.ObserveQuestion.class)) {
            return io.realm.ObserveQuestionRealmProxy.getTableName();
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.service.api.response.ToolTip.class)) {
            return io.realm.ToolTipRealmProxy.getTableName();
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.model.user.NotesV2UserDataFetchWithRoles.class)) {
            return io.realm.NotesV2UserDataFetchWithRolesRealmProxy.getTableName();
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.model.offline.OfflineData.class)) {
            return io.realm.OfflineDataRealmProxy.getTableName();
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.Alert.class)) {
            return io.realm.AlertRealmProxy.getTableName();
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.CustomComponentDetail.class)) {
            return io.realm.CustomComponentDetailRealmProxy.getTableName();
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.PatientDetails.class)) {
            return io.realm.PatientDetailsRealmProxy.getTableName();
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.service.api.response.PreviousAssessmentData.class)) {
            return io.realm.PreviousAssessmentDataRealmProxy.getTableName();
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.model.plan_of_care.ProblemStatement.class)) {
            return io.realm.ProblemStatementRealmProxy.getTableName();
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.Schema.class)) {
            return io.realm.SchemaRealmProxy.getTableName();
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.service.api.response.SecondaryDiagnosis.class)) {
            return io.realm.SecondaryDiagnosisRealmProxy.getTableName();
        }
        // Question's table name comes only from QuestionRealmProxy. Each model class has its own
        // proxy and therefore its own table name.
        if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.Question.class)) {
            return io.realm.QuestionRealmProxy.getTableName();
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.service.validation.model.ValidationError.class)) {
            return io.realm.ValidationErrorRealmProxy.getTableName();
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.model.tooltip.TooltipSection.class)) {
            return io.realm.TooltipSectionRealmProxy.getTableName();
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.model.user.NotesV2Users.class)) {
            return io.realm.NotesV2UsersRealmProxy.getTableName();
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.KeyMappings.class)) {
            return io.realm.KeyMappingsRealmProxy.getTableName();
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.Behavior.class)) {
            return io.realm.BehaviorRealmProxy.getTableName();
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.CustomQuestion.class)) {
            return io.realm.CustomQuestionRealmProxy.getTableName();
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.Section.class)) {
            return io.realm.SectionRealmProxy.getTableName();
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.service.api.response.PrimaryDiagnosis.class)) {
            return io.realm.PrimaryDiagnosisRealmProxy.getTableName();
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.StatementId.class)) {
            return io.realm.StatementIdRealmProxy.getTableName();
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.ValidationOption.class)) {
            return io.realm.ValidationOptionRealmProxy.getTableName();
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.Answer.class)) {
            return io.realm.AnswerRealmProxy.getTableName();
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.SubSection.class)) {
            return io.realm.SubSectionRealmProxy.getTableName();
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.model.user.NotesV2RoleLookups.class)) {
            return io.realm.NotesV2RoleLookupsRealmProxy.getTableName();
        }
        // Option's table name is the last one reachable. Any class not matched by this point is
        // unknown to this mediator.
        if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.Option.class)) {
            return io.realm.OptionRealmProxy.getTableName();
        }
        // Throws instead of returning null, so a caller never gets a missing table name for an
        // unlisted class.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Creates a proxy object for clazz bound to the given Realm, row and column info. The binding
     * goes through the shared object context rather than constructor arguments: the context is
     * filled first, the proxy is built with its no-argument constructor, and the context is
     * cleared again. The order of these steps matters.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context is fetched before the try block, so the finally block below always has a
        // non-null reference to clear.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // The context is filled before checkClass and before any proxy is built, so the values
            // are in place when a proxy constructor runs. baseRealm arrives as Object and is cast
            // to BaseRealm here; an argument of any other type makes this cast throw
            // ClassCastException, which still passes through the finally block.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // checkClass is inside the try, so even when it rejects the class, the finally block
            // clears the context that was just set.
            checkClass(clazz);

            // The comparisons run in the same order as in every other method. Each one returns a
            // newly constructed proxy, so two calls with the same row still yield two distinct
            // Java objects.
            if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.AnswerData.class)) {
                // clazz.cast checks at run time that the new proxy is an instance of clazz. Each
                // proxy is built for the model class it is paired with, so the cast succeeds. If a
                // branch were paired with the wrong proxy, the call would fail here with
                // ClassCastException instead of returning a mistyped object.
                return clazz.cast(new io.realm.AnswerDataRealmProxy());
            }
            if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.Field.class)) {
                return clazz.cast(new io.realm.FieldRealmProxy());
            }
            if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.QuestionValidation.class)) {
                return clazz.cast(new io.realm.QuestionValidationRealmProxy());
            }
            if (clazz.equals(dalmefen.com.notesv2library.common.service.api.response.RecentDiagnoses.class)) {
                return clazz.cast(new io.realm.RecentDiagnosesRealmProxy());
            }
            if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.ObserveQuestion.class)) {
                return clazz.cast(new io.realm.ObserveQuestionRealmProxy());
            }
            if (clazz.equals(dalmefen.com.notesv2library.common.service.api.response.ToolTip.class)) {
                return clazz.cast(new io.realm.ToolTipRealmProxy());
            }
            if (clazz.equals(dalmefen.com.notesv2library.common.model.user.NotesV2UserDataFetchWithRoles.class)) {
                return clazz.cast(new io.realm.NotesV2UserDataFetchWithRolesRealmProxy());
            }
            if (clazz.equals(dalmefen.com.notesv2library.common.model.offline.OfflineData.class)) {
                return clazz.cast(new io.realm.OfflineDataRealmProxy());
            }
            if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.Alert.class)) {
                return clazz.cast(new io.realm.AlertRealmProxy());
            }
            if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.CustomComponentDetail.class)) {
                return clazz.cast(new io.realm.CustomComponentDetailRealmProxy());
            }
            if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.PatientDetails.class)) {
                return clazz.cast(new io.realm.PatientDetailsRealmProxy());
            }
            if (clazz.equals(dalmefen.com.notesv2library.common.service.api.response.PreviousAssessmentData.class)) {
                return clazz.cast(new io.realm.PreviousAssessmentDataRealmProxy());
            }
            if (clazz.equals(dalmefen.com.notesv2library.common.model.plan_of_care.ProblemStatement.class)) {
                return clazz.cast(new io.realm.ProblemStatementRealmProxy());
            }
            if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.Schema.class)) {
                return clazz.cast(new io.realm.SchemaRealmProxy());
            }
            if (clazz.equals(dalmefen.com.notesv2library.common.service.api.response.SecondaryDiagnosis.class)) {
                return clazz.cast(new io.realm.SecondaryDiagnosisRealmProxy());
            }
            if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.Question.class)) {
                // Question builds a QuestionRealmProxy. The branches for the other question
                // classes build their own proxies, so a proxy is never shared between model
                // classes.
                return clazz.cast(new io.realm.QuestionRealmProxy());
            }
            if (clazz.equals(dalmefen.com.notesv2library.common.service.validation.model.ValidationError.class)) {
                return clazz.cast(new io.realm.ValidationErrorRealmProxy());
            }
            if (clazz.equals(dalmefen.com.notesv2library.common.model.tooltip.TooltipSection.class)) {
                return clazz.cast(new io.realm.TooltipSectionRealmProxy());
            }
            if (clazz.equals(dalmefen.com.notesv2library.common.model.user.NotesV2Users.class)) {
                return clazz.cast(new io.realm.NotesV2UsersRealmProxy());
            }
            if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.KeyMappings.class)) {
                return clazz.cast(new io.realm.KeyMappingsRealmProxy());
            }
            if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.Behavior.class)) {
                return clazz.cast(new io.realm.BehaviorRealmProxy());
            }
            if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.CustomQuestion.class)) {
                return clazz.cast(new io.realm.CustomQuestionRealmProxy());
            }
            if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.Section.class)) {
                return clazz.cast(new io.realm.SectionRealmProxy());
            }
            if (clazz.equals(dalmefen.com.notesv2library.common.service.api.response.PrimaryDiagnosis.class)) {
                return clazz.cast(new io.realm.PrimaryDiagnosisRealmProxy());
            }
            if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.StatementId.class)) {
                return clazz.cast(new io.realm.StatementIdRealmProxy());
            }
            if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.ValidationOption.class)) {
                return clazz.cast(new io.realm.ValidationOptionRealmProxy());
            }
            if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.Answer.class)) {
                return clazz.cast(new io.realm.AnswerRealmProxy());
            }
            if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.SubSection.class)) {
                return clazz.cast(new io.realm.SubSectionRealmProxy());
            }
            if (clazz.equals(dalmefen.com.notesv2library.common.model.user.NotesV2RoleLookups.class)) {
                return clazz.cast(new io.realm.NotesV2RoleLookupsRealmProxy());
            }
            if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.Option.class)) {
                // Option is the last class that can produce a proxy. Every earlier mismatch has
                // fallen through to this comparison.
                return clazz.cast(new io.realm.OptionRealmProxy());
            }
            // The throw happens inside the try, so the finally block still clears the context
            // before the exception leaves the method.
            throw getMissingProxyClassException(clazz);
        } finally {
            // Clearing runs on every exit, whether a proxy was returned, checkClass threw or the
            // class was unknown. Without it, the Realm, row and column info from this call would
            // remain in the context for whatever call comes next.
            objectContext.clear();
        }
    }

    /**
     * Returns the same unmodifiable instance on every call. No copy is made, and callers cannot
     * change the list of model classes through it.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Copies obj into realm, or updates the stored object when update is true, by delegating to
     * the proxy of obj's model class. The cache maps objects already handled during this copy to
     * their managed proxies, and is passed unchanged to the proxy so related objects reached
     * during the same copy can be looked up in it.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (obj instanceof RealmObjectProxy) ? (Class<E>) obj.getClass().getSuperclass() : (Class<E>) obj.getClass();

        // Example: a FieldRealmProxy instance yields Field.class through its superclass, and an
        // unmanaged new Field() yields Field.class directly, so both reach this same chain. There
        // is no checkClass call here; a null obj fails earlier, with NullPointerException from
        // getClass.
        if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.AnswerData.class)) {
            // obj is cast to the model type before the call, and the proxy's result is passed
            // through clazz.cast and then (E). A result of the wrong type would fail at clazz.cast
            // with ClassCastException.
            return (E) clazz.cast(io.realm.AnswerDataRealmProxy.copyOrUpdate(realm, (dalmefen.com.notesv2library.common.model.notes.AnswerData) obj, update, cache));
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.Field.class)) {
            return (E) clazz.cast(io.realm.FieldRealmProxy.copyOrUpdate(realm, (dalmefen.com.notesv2library.common.model.notes.Field) obj, update, cache));
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.QuestionValidation.class)) {
            return (E) clazz.cast(io.realm.QuestionValidationRealmProxy.copyOrUpdate(realm, (dalmefen.com.notesv2library.common.model.notes.QuestionValidation) obj, update, cache));
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.service.api.response.RecentDiagnoses.class)) {
            return (E) clazz.cast(io.realm.RecentDiagnosesRealmProxy.copyOrUpdate(realm, (dalmefen.com.notesv2library.common.service.api.response.RecentDiagnoses) obj, update, cache));
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.ObserveQuestion.class)) {
            return (E) clazz.cast(io.realm.ObserveQuestionRealmProxy.copyOrUpdate(realm, (dalmefen.com.notesv2library.common.model.notes.ObserveQuestion) obj, update, cache));
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.service.api.response.ToolTip.class)) {
            return (E) clazz.cast(io.realm.ToolTipRealmProxy.copyOrUpdate(realm, (dalmefen.com.notesv2library.common.service.api.response.ToolTip) obj, update, cache));
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.model.user.NotesV2UserDataFetchWithRoles.class)) {
            return (E) clazz.cast(io.realm.NotesV2UserDataFetchWithRolesRealmProxy.copyOrUpdate(realm, (dalmefen.com.notesv2library.common.model.user.NotesV2UserDataFetchWithRoles) obj, update, cache));
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.model.offline.OfflineData.class)) {
            return (E) clazz.cast(io.realm.OfflineDataRealmProxy.copyOrUpdate(realm, (dalmefen.com.notesv2library.common.model.offline.OfflineData) obj, update, cache));
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.Alert.class)) {
            return (E) clazz.cast(io.realm.AlertRealmProxy.copyOrUpdate(realm, (dalmefen.com.notesv2library.common.model.notes.Alert) obj, update, cache));
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.CustomComponentDetail.class)) {
            return (E) clazz.cast(io.realm.CustomComponentDetailRealmProxy.copyOrUpdate(realm, (dalmefen.com.notesv2library.common.model.notes.CustomComponentDetail) obj, update, cache));
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.PatientDetails.class)) {
            return (E) clazz.cast(io.realm.PatientDetailsRealmProxy.copyOrUpdate(realm, (dalmefen.com.notesv2library.common.model.notes.PatientDetails) obj, update, cache));
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.service.api.response.PreviousAssessmentData.class)) {
            return (E) clazz.cast(io.realm.PreviousAssessmentDataRealmProxy.copyOrUpdate(realm, (dalmefen.com.notesv2library.common.service.api.response.PreviousAssessmentData) obj, update, cache));
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.model.plan_of_care.ProblemStatement.class)) {
            return (E) clazz.cast(io.realm.ProblemStatementRealmProxy.copyOrUpdate(realm, (dalmefen.com.notesv2library.common.model.plan_of_care.ProblemStatement) obj, update, cache));
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.Schema.class)) {
            return (E) clazz.cast(io.realm.SchemaRealmProxy.copyOrUpdate(realm, (dalmefen.com.notesv2library.common.model.notes.Schema) obj, update, cache));
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.service.api.response.SecondaryDiagnosis.class)) {
            return (E) clazz.cast(io.realm.SecondaryDiagnosisRealmProxy.copyOrUpdate(realm, (dalmefen.com.notesv2library.common.service.api.response.SecondaryDiagnosis) obj, update, cache));
        }
        // A Question, whether managed or not, resolves to Question.class and reaches this branch.
        // The update flag and cache go to QuestionRealmProxy exactly as received.
        if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.Question.class)) {
            return (E) clazz.cast(io.realm.QuestionRealmProxy.copyOrUpdate(realm, (dalmefen.com.notesv2library.common.model.notes.Question) obj, update, cache));
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.service.validation.model.ValidationError.class)) {
            return (E) clazz.cast(io.realm.ValidationErrorRealmProxy.copyOrUpdate(realm, (dalmefen.com.notesv2library.common.service.validation.model.ValidationError) obj, update, cache));
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.model.tooltip.TooltipSection.class)) {
            return (E) clazz.cast(io.realm.TooltipSectionRealmProxy.copyOrUpdate(realm, (dalmefen.com.notesv2library.common.model.tooltip.TooltipSection) obj, update, cache));
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.model.user.NotesV2Users.class)) {
            return (E) clazz.cast(io.realm.NotesV2UsersRealmProxy.copyOrUpdate(realm, (dalmefen.com.notesv2library.common.model.user.NotesV2Users) obj, update, cache));
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.KeyMappings.class)) {
            return (E) clazz.cast(io.realm.KeyMappingsRealmProxy.copyOrUpdate(realm, (dalmefen.com.notesv2library.common.model.notes.KeyMappings) obj, update, cache));
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.Behavior.class)) {
            return (E) clazz.cast(io.realm.BehaviorRealmProxy.copyOrUpdate(realm, (dalmefen.com.notesv2library.common.model.notes.Behavior) obj, update, cache));
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.CustomQuestion.class)) {
            return (E) clazz.cast(io.realm.CustomQuestionRealmProxy.copyOrUpdate(realm, (dalmefen.com.notesv2library.common.model.notes.CustomQuestion) obj, update, cache));
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.Section.class)) {
            return (E) clazz.cast(io.realm.SectionRealmProxy.copyOrUpdate(realm, (dalmefen.com.notesv2library.common.model.notes.Section) obj, update, cache));
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.service.api.response.PrimaryDiagnosis.class)) {
            return (E) clazz.cast(io.realm.PrimaryDiagnosisRealmProxy.copyOrUpdate(realm, (dalmefen.com.notesv2library.common.service.api.response.PrimaryDiagnosis) obj, update, cache));
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.StatementId.class)) {
            return (E) clazz.cast(io.realm.StatementIdRealmProxy.copyOrUpdate(realm, (dalmefen.com.notesv2library.common.model.notes.StatementId) obj, update, cache));
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.ValidationOption.class)) {
            return (E) clazz.cast(io.realm.ValidationOptionRealmProxy.copyOrUpdate(realm, (dalmefen.com.notesv2library.common.model.notes.ValidationOption) obj, update, cache));
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.Answer.class)) {
            return (E) clazz.cast(io.realm.AnswerRealmProxy.copyOrUpdate(realm, (dalmefen.com.notesv2library.common.model.notes.Answer) obj, update, cache));
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.SubSection.class)) {
            return (E) clazz.cast(io.realm.SubSectionRealmProxy.copyOrUpdate(realm, (dalmefen.com.notesv2library.common.model.notes.SubSection) obj, update, cache));
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.model.user.NotesV2RoleLookups.class)) {
            return (E) clazz.cast(io.realm.NotesV2RoleLookupsRealmProxy.copyOrUpdate(realm, (dalmefen.com.notesv2library.common.model.user.NotesV2RoleLookups) obj, update, cache));
        }
        // Option is the last comparison. An object whose derived class is none of the 30 continues
        // past here to the throw.
        if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.Option.class)) {
            return (E) clazz.cast(io.realm.OptionRealmProxy.copyOrUpdate(realm, (dalmefen.com.notesv2library.common.model.notes.Option) obj, update, cache));
        }
        // This is also reached when obj's class is a subclass of a model that is not itself a
        // proxy, since its class, not the model class, is compared. The exception comes from
        // getMissingProxyClassException.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Writes one object to realm through its model's proxy. Unlike copyOrUpdate, it returns
     * nothing and its cache maps objects to Long values rather than to proxies. The class is
     * worked out exactly as in copyOrUpdate, through the superclass for proxy instances.
     */
    @Override
    public void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // This cast is correct because object is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (object instanceof RealmObjectProxy) ? (Class<RealmModel>) object.getClass().getSuperclass() : (Class<RealmModel>) object.getClass();

        // This is a single if/else-if chain, so exactly one proxy insert runs, or the final else
        // throws. No later comparison is evaluated once a class has matched.
        if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.AnswerData.class)) {
            // The cache from the caller is passed on unchanged. The proxy's entries for this
            // object stay visible to the caller after the call returns.
            io.realm.AnswerDataRealmProxy.insert(realm, (dalmefen.com.notesv2library.common.model.notes.AnswerData) object, cache);
        } else if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.Field.class)) {
            io.realm.FieldRealmProxy.insert(realm, (dalmefen.com.notesv2library.common.model.notes.Field) object, cache);
        } else if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.QuestionValidation.class)) {
            io.realm.QuestionValidationRealmProxy.insert(realm, (dalmefen.com.notesv2library.common.model.notes.QuestionValidation) object, cache);
        } else if (clazz.equals(dalmefen.com.notesv2library.common.service.api.response.RecentDiagnoses.class)) {
            io.realm.RecentDiagnosesRealmProxy.insert(realm, (dalmefen.com.notesv2library.common.service.api.response.RecentDiagnoses) object, cache);
        } else if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.ObserveQuestion.class)) {
            io.realm.ObserveQuestionRealmProxy.insert(realm, (dalmefen.com.notesv2library.common.model.notes.ObserveQuestion) object, cache);
        } else if (clazz.equals(dalmefen.com.notesv2library.common.service.api.response.ToolTip.class)) {
            io.realm.ToolTipRealmProxy.insert(realm, (dalmefen.com.notesv2library.common.service.api.response.ToolTip) object, cache);
        } else if (clazz.equals(dalmefen.com.notesv2library.common.model.user.NotesV2UserDataFetchWithRoles.class)) {
            io.realm.NotesV2UserDataFetchWithRolesRealmProxy.insert(realm, (dalmefen.com.notesv2library.common.model.user.NotesV2UserDataFetchWithRoles) object, cache);
        } else if (clazz.equals(dalmefen.com.notesv2library.common.model.offline.OfflineData.class)) {
            io.realm.OfflineDataRealmProxy.insert(realm, (dalmefen.com.notesv2library.common.model.offline.OfflineData) object, cache);
        } else if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.Alert.class)) {
            io.realm.AlertRealmProxy.insert(realm, (dalmefen.com.notesv2library.common.model.notes.Alert) object, cache);
        } else if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.CustomComponentDetail.class)) {
            io.realm.CustomComponentDetailRealmProxy.insert(realm, (dalmefen.com.notesv2library.common.model.notes.CustomComponentDetail) object, cache);
        } else if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.PatientDetails.class)) {
            io.realm.PatientDetailsRealmProxy.insert(realm, (dalmefen.com.notesv2library.common.model.notes.PatientDetails) object, cache);
        } else if (clazz.equals(dalmefen.com.notesv2library.common.service.api.response.PreviousAssessmentData.class)) {
            io.realm.PreviousAssessmentDataRealmProxy.insert(realm, (dalmefen.com.notesv2library.common.service.api.response.PreviousAssessmentData) object, cache);
        } else if (clazz.equals(dalmefen.com.notesv2library.common.model.plan_of_care.ProblemStatement.class)) {
            io.realm.ProblemStatementRealmProxy.insert(realm, (dalmefen.com.notesv2library.common.model.plan_of_care.ProblemStatement) object, cache);
        } else if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.Schema.class)) {
            io.realm.SchemaRealmProxy.insert(realm, (dalmefen.com.notesv2library.common.model.notes.Schema) object, cache);
        } else if (clazz.equals(dalmefen.com.notesv2library.common.service.api.response.SecondaryDiagnosis.class)) {
            io.realm.SecondaryDiagnosisRealmProxy.insert(realm, (dalmefen.com.notesv2library.common.service.api.response.SecondaryDiagnosis) object, cache);
        } else if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.Question.class)) {
            // Question's insert goes to QuestionRealmProxy only. Objects of the other question
            // classes take their own branches.
            io.realm.QuestionRealmProxy.insert(realm, (dalmefen.com.notesv2library.common.model.notes.Question) object, cache);
        } else if (clazz.equals(dalmefen.com.notesv2library.common.service.validation.model.ValidationError.class)) {
            io.realm.ValidationErrorRealmProxy.insert(realm, (dalmefen.com.notesv2library.common.service.validation.model.ValidationError) object, cache);
        } else if (clazz.equals(dalmefen.com.notesv2library.common.model.tooltip.TooltipSection.class)) {
            io.realm.TooltipSectionRealmProxy.insert(realm, (dalmefen.com.notesv2library.common.model.tooltip.TooltipSection) object, cache);
        } else if (clazz.equals(dalmefen.com.notesv2library.common.model.user.NotesV2Users.class)) {
            io.realm.NotesV2UsersRealmProxy.insert(realm, (dalmefen.com.notesv2library.common.model.user.NotesV2Users) object, cache);
        } else if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.KeyMappings.class)) {
            io.realm.KeyMappingsRealmProxy.insert(realm, (dalmefen.com.notesv2library.common.model.notes.KeyMappings) object, cache);
        } else if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.Behavior.class)) {
            io.realm.BehaviorRealmProxy.insert(realm, (dalmefen.com.notesv2library.common.model.notes.Behavior) object, cache);
        } else if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.CustomQuestion.class)) {
            io.realm.CustomQuestionRealmProxy.insert(realm, (dalmefen.com.notesv2library.common.model.notes.CustomQuestion) object, cache);
        } else if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.Section.class)) {
            io.realm.SectionRealmProxy.insert(realm, (dalmefen.com.notesv2library.common.model.notes.Section) object, cache);
        } else if (clazz.equals(dalmefen.com.notesv2library.common.service.api.response.PrimaryDiagnosis.class)) {
            io.realm.PrimaryDiagnosisRealmProxy.insert(realm, (dalmefen.com.notesv2library.common.service.api.response.PrimaryDiagnosis) object, cache);
        } else if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.StatementId.class)) {
            io.realm.StatementIdRealmProxy.insert(realm, (dalmefen.com.notesv2library.common.model.notes.StatementId) object, cache);
        } else if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.ValidationOption.class)) {
            io.realm.ValidationOptionRealmProxy.insert(realm, (dalmefen.com.notesv2library.common.model.notes.ValidationOption) object, cache);
        } else if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.Answer.class)) {
            io.realm.AnswerRealmProxy.insert(realm, (dalmefen.com.notesv2library.common.model.notes.Answer) object, cache);
        } else if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.SubSection.class)) {
            io.realm.SubSectionRealmProxy.insert(realm, (dalmefen.com.notesv2library.common.model.notes.SubSection) object, cache);
        } else if (clazz.equals(dalmefen.com.notesv2library.common.model.user.NotesV2RoleLookups.class)) {
            io.realm.NotesV2RoleLookupsRealmProxy.insert(realm, (dalmefen.com.notesv2library.common.model.user.NotesV2RoleLookups) object, cache);
        } else if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.Option.class)) {
            // Option's insert is the last branch of the chain. Past it, the only remaining case is
            // an unknown class.
            io.realm.OptionRealmProxy.insert(realm, (dalmefen.com.notesv2library.common.model.notes.Option) object, cache);
        } else {
            // The else branch throws only when none of the 30 classes matched. In that case
            // nothing has been inserted by this method before the exception.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts a whole collection using one shared cache. The first element is inserted on its own
     * through the proxy for its class, then the iterator, already advanced past that element, is
     * handed to the same proxy's iterator-based insert for the rest. For an empty collection
     * nothing is inserted and no exception is thrown.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // The iterator is shared between both stages. The first stage consumes exactly one element
        // before the rest is passed on.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // The cache is sized by objects.size(), so an empty collection gets a zero-capacity map
        // that is never used. One map is shared by the single-object insert and the bulk insert,
        // so entries recorded for the first element are visible while the rest are inserted.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // With no elements, this block is skipped entirely and the method returns without calling
        // any proxy.
        if (iterator.hasNext()) {
            // The class of the first object decides which proxy inserts the remaining objects.
            object = iterator.next();
            // Same derivation as in the single-object insert: a proxy instance yields its
            // superclass and a plain model object yields its own class. Example: a list starting
            // with an unmanaged Section yields Section.class.
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (object instanceof RealmObjectProxy) ? (Class<RealmModel>) object.getClass().getSuperclass() : (Class<RealmModel>) object.getClass();

            // This first chain inserts only the first element. An unknown class throws at the else
            // below before anything is inserted, so an unlisted first element leaves realm
            // untouched by this call.
            if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.AnswerData.class)) {
                io.realm.AnswerDataRealmProxy.insert(realm, (dalmefen.com.notesv2library.common.model.notes.AnswerData) object, cache);
            } else if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.Field.class)) {
                io.realm.FieldRealmProxy.insert(realm, (dalmefen.com.notesv2library.common.model.notes.Field) object, cache);
            } else if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.QuestionValidation.class)) {
                io.realm.QuestionValidationRealmProxy.insert(realm, (dalmefen.com.notesv2library.common.model.notes.QuestionValidation) object, cache);
            } else if (clazz.equals(dalmefen.com.notesv2library.common.service.api.response.RecentDiagnoses.class)) {
                io.realm.RecentDiagnosesRealmProxy.insert(realm, (dalmefen.com.notesv2library.common.service.api.response.RecentDiagnoses) object, cache);
            } else if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.ObserveQuestion.class)) {
                io.realm.ObserveQuestionRealmProxy.insert(realm, (dalmefen.com.notesv2library.common.model.notes.ObserveQuestion) object, cache);
            } else if (clazz.equals(dalmefen.com.notesv2library.common.service.api.response.ToolTip.class)) {
                io.realm.ToolTipRealmProxy.insert(realm, (dalmefen.com.notesv2library.common.service.api.response.ToolTip) object, cache);
            } else if (clazz.equals(dalmefen.com.notesv2library.common.model.user.NotesV2UserDataFetchWithRoles.class)) {
                io.realm.NotesV2UserDataFetchWithRolesRealmProxy.insert(realm, (dalmefen.com.notesv2library.common.model.user.NotesV2UserDataFetchWithRoles) object, cache);
            } else if (clazz.equals(dalmefen.com.notesv2library.common.model.offline.OfflineData.class)) {
                io.realm.OfflineDataRealmProxy.insert(realm, (dalmefen.com.notesv2library.common.model.offline.OfflineData) object, cache);
            } else if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.Alert.class)) {
                io.realm.AlertRealmProxy.insert(realm, (dalmefen.com.notesv2library.common.model.notes.Alert) object, cache);
            } else if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.CustomComponentDetail.class)) {
                io.realm.CustomComponentDetailRealmProxy.insert(realm, (dalmefen.com.notesv2library.common.model.notes.CustomComponentDetail) object, cache);
            } else if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.PatientDetails.class)) {
                io.realm.PatientDetailsRealmProxy.insert(realm, (dalmefen.com.notesv2library.common.model.notes.PatientDetails) object, cache);
            } else if (clazz.equals(dalmefen.com.notesv2library.common.service.api.response.PreviousAssessmentData.class)) {
                io.realm.PreviousAssessmentDataRealmProxy.insert(realm, (dalmefen.com.notesv2library.common.service.api.response.PreviousAssessmentData) object, cache);
            } else if (clazz.equals(dalmefen.com.notesv2library.common.model.plan_of_care.ProblemStatement.class)) {
                io.realm.ProblemStatementRealmProxy.insert(realm, (dalmefen.com.notesv2library.common.model.plan_of_care.ProblemStatement) object, cache);
            } else if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.Schema.class)) {
                io.realm.SchemaRealmProxy.insert(realm, (dalmefen.com.notesv2library.common.model.notes.Schema) object, cache);
            } else if (clazz.equals(dalmefen.com.notesv2library.common.service.api.response.SecondaryDiagnosis.class)) {
                io.realm.SecondaryDiagnosisRealmProxy.insert(realm, (dalmefen.com.notesv2library.common.service.api.response.SecondaryDiagnosis) object, cache);
            } else if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.Question.class)) {
                // For a collection whose first element is a Question, QuestionRealmProxy inserts
                // that element here and, in the second chain, receives the iterator for the rest.
                io.realm.QuestionRealmProxy.insert(realm, (dalmefen.com.notesv2library.common.model.notes.Question) object, cache);
            } else if (clazz.equals(dalmefen.com.notesv2library.common.service.validation.model.ValidationError.class)) {
                io.realm.ValidationErrorRealmProxy.insert(realm, (dalmefen.com.notesv2library.common.service.validation.model.ValidationError) object, cache);
            } else if (clazz.equals(dalmefen.com.notesv2library.common.model.tooltip.TooltipSection.class)) {
                io.realm.TooltipSectionRealmProxy.insert(realm, (dalmefen.com.notesv2library.common.model.tooltip.TooltipSection) object, cache);
            } else if (clazz.equals(dalmefen.com.notesv2library.common.model.user.NotesV2Users.class)) {
                io.realm.NotesV2UsersRealmProxy.insert(realm, (dalmefen.com.notesv2library.common.model.user.NotesV2Users) object, cache);
            } else if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.KeyMappings.class)) {
                io.realm.KeyMappingsRealmProxy.insert(realm, (dalmefen.com.notesv2library.common.model.notes.KeyMappings) object, cache);
            } else if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.Behavior.class)) {
                io.realm.BehaviorRealmProxy.insert(realm, (dalmefen.com.notesv2library.common.model.notes.Behavior) object, cache);
            } else if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.CustomQuestion.class)) {
                io.realm.CustomQuestionRealmProxy.insert(realm, (dalmefen.com.notesv2library.common.model.notes.CustomQuestion) object, cache);
            } else if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.Section.class)) {
                io.realm.SectionRealmProxy.insert(realm, (dalmefen.com.notesv2library.common.model.notes.Section) object, cache);
            } else if (clazz.equals(dalmefen.com.notesv2library.common.service.api.response.PrimaryDiagnosis.class)) {
                io.realm.PrimaryDiagnosisRealmProxy.insert(realm, (dalmefen.com.notesv2library.common.service.api.response.PrimaryDiagnosis) object, cache);
            } else if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.StatementId.class)) {
                io.realm.StatementIdRealmProxy.insert(realm, (dalmefen.com.notesv2library.common.model.notes.StatementId) object, cache);
            } else if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.ValidationOption.class)) {
                io.realm.ValidationOptionRealmProxy.insert(realm, (dalmefen.com.notesv2library.common.model.notes.ValidationOption) object, cache);
            } else if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.Answer.class)) {
                io.realm.AnswerRealmProxy.insert(realm, (dalmefen.com.notesv2library.common.model.notes.Answer) object, cache);
            } else if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.SubSection.class)) {
                io.realm.SubSectionRealmProxy.insert(realm, (dalmefen.com.notesv2library.common.model.notes.SubSection) object, cache);
            } else if (clazz.equals(dalmefen.com.notesv2library.common.model.user.NotesV2RoleLookups.class)) {
                io.realm.NotesV2RoleLookupsRealmProxy.insert(realm, (dalmefen.com.notesv2library.common.model.user.NotesV2RoleLookups) object, cache);
            } else if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.Option.class)) {
                io.realm.OptionRealmProxy.insert(realm, (dalmefen.com.notesv2library.common.model.notes.Option) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // A single-element collection stops here, having used only the single-object insert.
            // Example: three elements means one insert above, then one bulk call covering the
            // remaining two.
            if (iterator.hasNext()) {
                if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.AnswerData.class)) {
                    // The remaining elements all go to the proxy chosen from the first element.
                    // This method does not look at their classes itself; it only passes the
                    // iterator and the shared cache on.
                    io.realm.AnswerDataRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.Field.class)) {
                    io.realm.FieldRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.QuestionValidation.class)) {
                    io.realm.QuestionValidationRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(dalmefen.com.notesv2library.common.service.api.response.RecentDiagnoses.class)) {
                    io.realm.RecentDiagnosesRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.ObserveQuestion.class)) {
                    io.realm.ObserveQuestionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(dalmefen.com.notesv2library.common.service.api.response.ToolTip.class)) {
                    io.realm.ToolTipRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(dalmefen.com.notesv2library.common.model.user.NotesV2UserDataFetchWithRoles.class)) {
                    io.realm.NotesV2UserDataFetchWithRolesRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(dalmefen.com.notesv2library.common.model.offline.OfflineData.class)) {
                    io.realm.OfflineDataRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.Alert.class)) {
                    io.realm.AlertRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.CustomComponentDetail.class)) {
                    io.realm.CustomComponentDetailRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.PatientDetails.class)) {
                    io.realm.PatientDetailsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(dalmefen.com.notesv2library.common.service.api.response.PreviousAssessmentData.class)) {
                    io.realm.PreviousAssessmentDataRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(dalmefen.com.notesv2library.common.model.plan_of_care.ProblemStatement.class)) {
                    io.realm.ProblemStatementRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.Schema.class)) {
                    io.realm.SchemaRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(dalmefen.com.notesv2library.common.service.api.response.SecondaryDiagnosis.class)) {
                    io.realm.SecondaryDiagnosisRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.Question.class)) {
                    // The second chain repeats the comparisons in the same order. clazz matched
                    // one branch above, so it matches the same class here and the same proxy
                    // handles the rest.
                    io.realm.QuestionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(dalmefen.com.notesv2library.common.service.validation.model.ValidationError.class)) {
                    io.realm.ValidationErrorRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(dalmefen.com.notesv2library.common.model.tooltip.TooltipSection.class)) {
                    io.realm.TooltipSectionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(dalmefen.com.notesv2library.common.model.user.NotesV2Users.class)) {
                    io.realm.NotesV2UsersRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.KeyMappings.class)) {
                    io.realm.KeyMappingsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.Behavior.class)) {
                    io.realm.BehaviorRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.CustomQuestion.class)) {
                    io.realm.CustomQuestionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.Section.class)) {
                    io.realm.SectionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(dalmefen.com.notesv2library.common.service.api.response.PrimaryDiagnosis.class)) {
                    io.realm.PrimaryDiagnosisRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.StatementId.class)) {
                    io.realm.StatementIdRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.ValidationOption.class)) {
                    io.realm.ValidationOptionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.Answer.class)) {
                    io.realm.AnswerRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.SubSection.class)) {
                    io.realm.SubSectionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(dalmefen.com.notesv2library.common.model.user.NotesV2RoleLookups.class)) {
                    io.realm.NotesV2RoleLookupsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.Option.class)) {
                    // Option's bulk insert receives whatever is left in the iterator after the
                    // first Option element has been inserted.
                    io.realm.OptionRealmProxy.insert(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Inserts obj or updates the existing stored object through the proxy of obj's model class.
     * Class derivation and the shape of the cache match the single-object insert; only the proxy
     * method differs.
     */
    @Override
    public void insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (obj instanceof RealmObjectProxy) ? (Class<RealmModel>) obj.getClass().getSuperclass() : (Class<RealmModel>) obj.getClass();

        // A single else-if chain again: one proxy insertOrUpdate runs, or the else throws. Proxy
        // instances and plain objects of the same model reach the same branch.
        if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.AnswerData.class)) {
            // The cache map passes straight through, so it can be shared by the caller across
            // several calls.
            io.realm.AnswerDataRealmProxy.insertOrUpdate(realm, (dalmefen.com.notesv2library.common.model.notes.AnswerData) obj, cache);
        } else if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.Field.class)) {
            io.realm.FieldRealmProxy.insertOrUpdate(realm, (dalmefen.com.notesv2library.common.model.notes.Field) obj, cache);
        } else if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.QuestionValidation.class)) {
            io.realm.QuestionValidationRealmProxy.insertOrUpdate(realm, (dalmefen.com.notesv2library.common.model.notes.QuestionValidation) obj, cache);
        } else if (clazz.equals(dalmefen.com.notesv2library.common.service.api.response.RecentDiagnoses.class)) {
            io.realm.RecentDiagnosesRealmProxy.insertOrUpdate(realm, (dalmefen.com.notesv2library.common.service.api.response.RecentDiagnoses) obj, cache);
        } else if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.ObserveQuestion.class)) {
            io.realm.ObserveQuestionRealmProxy.insertOrUpdate(realm, (dalmefen.com.notesv2library.common.model.notes.ObserveQuestion) obj, cache);
        } else if (clazz.equals(dalmefen.com.notesv2library.common.service.api.response.ToolTip.class)) {
            io.realm.ToolTipRealmProxy.insertOrUpdate(realm, (dalmefen.com.notesv2library.common.service.api.response.ToolTip) obj, cache);
        } else if (clazz.equals(dalmefen.com.notesv2library.common.model.user.NotesV2UserDataFetchWithRoles.class)) {
            io.realm.NotesV2UserDataFetchWithRolesRealmProxy.insertOrUpdate(realm, (dalmefen.com.notesv2library.common.model.user.NotesV2UserDataFetchWithRoles) obj, cache);
        } else if (clazz.equals(dalmefen.com.notesv2library.common.model.offline.OfflineData.class)) {
            io.realm.OfflineDataRealmProxy.insertOrUpdate(realm, (dalmefen.com.notesv2library.common.model.offline.OfflineData) obj, cache);
        } else if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.Alert.class)) {
            io.realm.AlertRealmProxy.insertOrUpdate(realm, (dalmefen.com.notesv2library.common.model.notes.Alert) obj, cache);
        } else if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.CustomComponentDetail.class)) {
            io.realm.CustomComponentDetailRealmProxy.insertOrUpdate(realm, (dalmefen.com.notesv2library.common.model.notes.CustomComponentDetail) obj, cache);
        } else if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.PatientDetails.class)) {
            io.realm.PatientDetailsRealmProxy.insertOrUpdate(realm, (dalmefen.com.notesv2library.common.model.notes.PatientDetails) obj, cache);
        } else if (clazz.equals(dalmefen.com.notesv2library.common.service.api.response.PreviousAssessmentData.class)) {
            io.realm.PreviousAssessmentDataRealmProxy.insertOrUpdate(realm, (dalmefen.com.notesv2library.common.service.api.response.PreviousAssessmentData) obj, cache);
        } else if (clazz.equals(dalmefen.com.notesv2library.common.model.plan_of_care.ProblemStatement.class)) {
            io.realm.ProblemStatementRealmProxy.insertOrUpdate(realm, (dalmefen.com.notesv2library.common.model.plan_of_care.ProblemStatement) obj, cache);
        } else if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.Schema.class)) {
            io.realm.SchemaRealmProxy.insertOrUpdate(realm, (dalmefen.com.notesv2library.common.model.notes.Schema) obj, cache);
        } else if (clazz.equals(dalmefen.com.notesv2library.common.service.api.response.SecondaryDiagnosis.class)) {
            io.realm.SecondaryDiagnosisRealmProxy.insertOrUpdate(realm, (dalmefen.com.notesv2library.common.service.api.response.SecondaryDiagnosis) obj, cache);
        } else if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.Question.class)) {
            // Question resolves to QuestionRealmProxy.insertOrUpdate. The other question classes,
            // having different Class objects, are matched by their own branches.
            io.realm.QuestionRealmProxy.insertOrUpdate(realm, (dalmefen.com.notesv2library.common.model.notes.Question) obj, cache);
        } else if (clazz.equals(dalmefen.com.notesv2library.common.service.validation.model.ValidationError.class)) {
            io.realm.ValidationErrorRealmProxy.insertOrUpdate(realm, (dalmefen.com.notesv2library.common.service.validation.model.ValidationError) obj, cache);
        } else if (clazz.equals(dalmefen.com.notesv2library.common.model.tooltip.TooltipSection.class)) {
            io.realm.TooltipSectionRealmProxy.insertOrUpdate(realm, (dalmefen.com.notesv2library.common.model.tooltip.TooltipSection) obj, cache);
        } else if (clazz.equals(dalmefen.com.notesv2library.common.model.user.NotesV2Users.class)) {
            io.realm.NotesV2UsersRealmProxy.insertOrUpdate(realm, (dalmefen.com.notesv2library.common.model.user.NotesV2Users) obj, cache);
        } else if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.KeyMappings.class)) {
            io.realm.KeyMappingsRealmProxy.insertOrUpdate(realm, (dalmefen.com.notesv2library.common.model.notes.KeyMappings) obj, cache);
        } else if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.Behavior.class)) {
            io.realm.BehaviorRealmProxy.insertOrUpdate(realm, (dalmefen.com.notesv2library.common.model.notes.Behavior) obj, cache);
        } else if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.CustomQuestion.class)) {
            io.realm.CustomQuestionRealmProxy.insertOrUpdate(realm, (dalmefen.com.notesv2library.common.model.notes.CustomQuestion) obj, cache);
        } else if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.Section.class)) {
            io.realm.SectionRealmProxy.insertOrUpdate(realm, (dalmefen.com.notesv2library.common.model.notes.Section) obj, cache);
        } else if (clazz.equals(dalmefen.com.notesv2library.common.service.api.response.PrimaryDiagnosis.class)) {
            io.realm.PrimaryDiagnosisRealmProxy.insertOrUpdate(realm, (dalmefen.com.notesv2library.common.service.api.response.PrimaryDiagnosis) obj, cache);
        } else if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.StatementId.class)) {
            io.realm.StatementIdRealmProxy.insertOrUpdate(realm, (dalmefen.com.notesv2library.common.model.notes.StatementId) obj, cache);
        } else if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.ValidationOption.class)) {
            io.realm.ValidationOptionRealmProxy.insertOrUpdate(realm, (dalmefen.com.notesv2library.common.model.notes.ValidationOption) obj, cache);
        } else if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.Answer.class)) {
            io.realm.AnswerRealmProxy.insertOrUpdate(realm, (dalmefen.com.notesv2library.common.model.notes.Answer) obj, cache);
        } else if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.SubSection.class)) {
            io.realm.SubSectionRealmProxy.insertOrUpdate(realm, (dalmefen.com.notesv2library.common.model.notes.SubSection) obj, cache);
        } else if (clazz.equals(dalmefen.com.notesv2library.common.model.user.NotesV2RoleLookups.class)) {
            io.realm.NotesV2RoleLookupsRealmProxy.insertOrUpdate(realm, (dalmefen.com.notesv2library.common.model.user.NotesV2RoleLookups) obj, cache);
        } else if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.Option.class)) {
            // Option is compared last. Past it, only the unknown-class exception remains.
            io.realm.OptionRealmProxy.insertOrUpdate(realm, (dalmefen.com.notesv2library.common.model.notes.Option) obj, cache);
        } else {
            // Thrown before any proxy is called, so an unlisted object is neither inserted nor
            // updated by this method.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * The insertOrUpdate counterpart of the collection insert, with the same two-stage shape: the
     * first element alone, then the rest through the iterator, with one cache for both. An empty
     * collection does nothing.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        // The iterator is created once and shared by both stages, so the bulk call starts right
        // after the first element.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // Sized from objects.size(); for a collection of 10 elements the map starts with room for
        // 10 before resizing. The same map is used for the first element and for the remaining
        // ones.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // Skipped for an empty collection, which therefore returns without calling any proxy or
        // throwing.
        if (iterator.hasNext()) {
            // The class of the first object decides which proxy handles the remaining objects.
            object = iterator.next();
            // Derives the model class from the first element only; later elements are never
            // examined here.
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (object instanceof RealmObjectProxy) ? (Class<RealmModel>) object.getClass().getSuperclass() : (Class<RealmModel>) object.getClass();

            // Only the first element goes through this chain. An unknown class throws before
            // anything is written.
            if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.AnswerData.class)) {
                io.realm.AnswerDataRealmProxy.insertOrUpdate(realm, (dalmefen.com.notesv2library.common.model.notes.AnswerData) object, cache);
            } else if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.Field.class)) {
                io.realm.FieldRealmProxy.insertOrUpdate(realm, (dalmefen.com.notesv2library.common.model.notes.Field) object, cache);
            } else if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.QuestionValidation.class)) {
                io.realm.QuestionValidationRealmProxy.insertOrUpdate(realm, (dalmefen.com.notesv2library.common.model.notes.QuestionValidation) object, cache);
            } else if (clazz.equals(dalmefen.com.notesv2library.common.service.api.response.RecentDiagnoses.class)) {
                io.realm.RecentDiagnosesRealmProxy.insertOrUpdate(realm, (dalmefen.com.notesv2library.common.service.api.response.RecentDiagnoses) object, cache);
            } else if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.ObserveQuestion.class)) {
                io.realm.ObserveQuestionRealmProxy.insertOrUpdate(realm, (dalmefen.com.notesv2library.common.model.notes.ObserveQuestion) object, cache);
            } else if (clazz.equals(dalmefen.com.notesv2library.common.service.api.response.ToolTip.class)) {
                io.realm.ToolTipRealmProxy.insertOrUpdate(realm, (dalmefen.com.notesv2library.common.service.api.response.ToolTip) object, cache);
            } else if (clazz.equals(dalmefen.com.notesv2library.common.model.user.NotesV2UserDataFetchWithRoles.class)) {
                io.realm.NotesV2UserDataFetchWithRolesRealmProxy.insertOrUpdate(realm, (dalmefen.com.notesv2library.common.model.user.NotesV2UserDataFetchWithRoles) object, cache);
            } else if (clazz.equals(dalmefen.com.notesv2library.common.model.offline.OfflineData.class)) {
                io.realm.OfflineDataRealmProxy.insertOrUpdate(realm, (dalmefen.com.notesv2library.common.model.offline.OfflineData) object, cache);
            } else if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.Alert.class)) {
                io.realm.AlertRealmProxy.insertOrUpdate(realm, (dalmefen.com.notesv2library.common.model.notes.Alert) object, cache);
            } else if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.CustomComponentDetail.class)) {
                io.realm.CustomComponentDetailRealmProxy.insertOrUpdate(realm, (dalmefen.com.notesv2library.common.model.notes.CustomComponentDetail) object, cache);
            } else if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.PatientDetails.class)) {
                io.realm.PatientDetailsRealmProxy.insertOrUpdate(realm, (dalmefen.com.notesv2library.common.model.notes.PatientDetails) object, cache);
            } else if (clazz.equals(dalmefen.com.notesv2library.common.service.api.response.PreviousAssessmentData.class)) {
                io.realm.PreviousAssessmentDataRealmProxy.insertOrUpdate(realm, (dalmefen.com.notesv2library.common.service.api.response.PreviousAssessmentData) object, cache);
            } else if (clazz.equals(dalmefen.com.notesv2library.common.model.plan_of_care.ProblemStatement.class)) {
                io.realm.ProblemStatementRealmProxy.insertOrUpdate(realm, (dalmefen.com.notesv2library.common.model.plan_of_care.ProblemStatement) object, cache);
            } else if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.Schema.class)) {
                io.realm.SchemaRealmProxy.insertOrUpdate(realm, (dalmefen.com.notesv2library.common.model.notes.Schema) object, cache);
            } else if (clazz.equals(dalmefen.com.notesv2library.common.service.api.response.SecondaryDiagnosis.class)) {
                io.realm.SecondaryDiagnosisRealmProxy.insertOrUpdate(realm, (dalmefen.com.notesv2library.common.service.api.response.SecondaryDiagnosis) object, cache);
            } else if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.Question.class)) {
                // When the first element is a Question, QuestionRealmProxy handles it here and, in
                // the second chain, the iterator for the rest.
                io.realm.QuestionRealmProxy.insertOrUpdate(realm, (dalmefen.com.notesv2library.common.model.notes.Question) object, cache);
            } else if (clazz.equals(dalmefen.com.notesv2library.common.service.validation.model.ValidationError.class)) {
                io.realm.ValidationErrorRealmProxy.insertOrUpdate(realm, (dalmefen.com.notesv2library.common.service.validation.model.ValidationError) object, cache);
            } else if (clazz.equals(dalmefen.com.notesv2library.common.model.tooltip.TooltipSection.class)) {
                io.realm.TooltipSectionRealmProxy.insertOrUpdate(realm, (dalmefen.com.notesv2library.common.model.tooltip.TooltipSection) object, cache);
            } else if (clazz.equals(dalmefen.com.notesv2library.common.model.user.NotesV2Users.class)) {
                io.realm.NotesV2UsersRealmProxy.insertOrUpdate(realm, (dalmefen.com.notesv2library.common.model.user.NotesV2Users) object, cache);
            } else if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.KeyMappings.class)) {
                io.realm.KeyMappingsRealmProxy.insertOrUpdate(realm, (dalmefen.com.notesv2library.common.model.notes.KeyMappings) object, cache);
            } else if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.Behavior.class)) {
                io.realm.BehaviorRealmProxy.insertOrUpdate(realm, (dalmefen.com.notesv2library.common.model.notes.Behavior) object, cache);
            } else if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.CustomQuestion.class)) {
                io.realm.CustomQuestionRealmProxy.insertOrUpdate(realm, (dalmefen.com.notesv2library.common.model.notes.CustomQuestion) object, cache);
            } else if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.Section.class)) {
                io.realm.SectionRealmProxy.insertOrUpdate(realm, (dalmefen.com.notesv2library.common.model.notes.Section) object, cache);
            } else if (clazz.equals(dalmefen.com.notesv2library.common.service.api.response.PrimaryDiagnosis.class)) {
                io.realm.PrimaryDiagnosisRealmProxy.insertOrUpdate(realm, (dalmefen.com.notesv2library.common.service.api.response.PrimaryDiagnosis) object, cache);
            } else if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.StatementId.class)) {
                io.realm.StatementIdRealmProxy.insertOrUpdate(realm, (dalmefen.com.notesv2library.common.model.notes.StatementId) object, cache);
            } else if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.ValidationOption.class)) {
                io.realm.ValidationOptionRealmProxy.insertOrUpdate(realm, (dalmefen.com.notesv2library.common.model.notes.ValidationOption) object, cache);
            } else if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.Answer.class)) {
                io.realm.AnswerRealmProxy.insertOrUpdate(realm, (dalmefen.com.notesv2library.common.model.notes.Answer) object, cache);
            } else if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.SubSection.class)) {
                io.realm.SubSectionRealmProxy.insertOrUpdate(realm, (dalmefen.com.notesv2library.common.model.notes.SubSection) object, cache);
            } else if (clazz.equals(dalmefen.com.notesv2library.common.model.user.NotesV2RoleLookups.class)) {
                io.realm.NotesV2RoleLookupsRealmProxy.insertOrUpdate(realm, (dalmefen.com.notesv2library.common.model.user.NotesV2RoleLookups) object, cache);
            } else if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.Option.class)) {
                io.realm.OptionRealmProxy.insertOrUpdate(realm, (dalmefen.com.notesv2library.common.model.notes.Option) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // With a single element, only the call above has run and the method ends here.
            if (iterator.hasNext()) {
                if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.AnswerData.class)) {
                    // The proxy receives the partly consumed iterator and the shared cache, and
                    // processes every element still left in it.
                    io.realm.AnswerDataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.Field.class)) {
                    io.realm.FieldRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.QuestionValidation.class)) {
                    io.realm.QuestionValidationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(dalmefen.com.notesv2library.common.service.api.response.RecentDiagnoses.class)) {
                    io.realm.RecentDiagnosesRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.ObserveQuestion.class)) {
                    io.realm.ObserveQuestionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(dalmefen.com.notesv2library.common.service.api.response.ToolTip.class)) {
                    io.realm.ToolTipRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(dalmefen.com.notesv2library.common.model.user.NotesV2UserDataFetchWithRoles.class)) {
                    io.realm.NotesV2UserDataFetchWithRolesRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(dalmefen.com.notesv2library.common.model.offline.OfflineData.class)) {
                    io.realm.OfflineDataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.Alert.class)) {
                    io.realm.AlertRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.CustomComponentDetail.class)) {
                    io.realm.CustomComponentDetailRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.PatientDetails.class)) {
                    io.realm.PatientDetailsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(dalmefen.com.notesv2library.common.service.api.response.PreviousAssessmentData.class)) {
                    io.realm.PreviousAssessmentDataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(dalmefen.com.notesv2library.common.model.plan_of_care.ProblemStatement.class)) {
                    io.realm.ProblemStatementRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.Schema.class)) {
                    io.realm.SchemaRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(dalmefen.com.notesv2library.common.service.api.response.SecondaryDiagnosis.class)) {
                    io.realm.SecondaryDiagnosisRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.Question.class)) {
                    // Same order of comparisons as the first chain, so the proxy that handled the
                    // first element also handles the rest.
                    io.realm.QuestionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(dalmefen.com.notesv2library.common.service.validation.model.ValidationError.class)) {
                    io.realm.ValidationErrorRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(dalmefen.com.notesv2library.common.model.tooltip.TooltipSection.class)) {
                    io.realm.TooltipSectionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(dalmefen.com.notesv2library.common.model.user.NotesV2Users.class)) {
                    io.realm.NotesV2UsersRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.KeyMappings.class)) {
                    io.realm.KeyMappingsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.Behavior.class)) {
                    io.realm.BehaviorRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.CustomQuestion.class)) {
                    io.realm.CustomQuestionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.Section.class)) {
                    io.realm.SectionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(dalmefen.com.notesv2library.common.service.api.response.PrimaryDiagnosis.class)) {
                    io.realm.PrimaryDiagnosisRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.StatementId.class)) {
                    io.realm.StatementIdRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.ValidationOption.class)) {
                    io.realm.ValidationOptionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.Answer.class)) {
                    io.realm.AnswerRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.SubSection.class)) {
                    io.realm.SubSectionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(dalmefen.com.notesv2library.common.model.user.NotesV2RoleLookups.class)) {
                    io.realm.NotesV2RoleLookupsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.Option.class)) {
                    // Option, the last comparison, receives the rest of the iterator when the
                    // first element was an Option.
                    io.realm.OptionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Builds an object of clazz from a JSONObject through that class's proxy. The update flag is
     * passed on so the proxy decides between creating and updating, and JSONException from the
     * proxy propagates to the caller unchanged.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The class is checked before any JSON is read, so a rejected class fails without the
        // proxy touching json.
        checkClass(clazz);

        // The comparison order matches the other Class-based methods. The first match returns at
        // once.
        if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.AnswerData.class)) {
            // clazz.cast confirms the proxy's result is an instance of clazz. A branch paired with
            // the wrong proxy would fail here with ClassCastException rather than return an object
            // of the wrong type.
            return clazz.cast(io.realm.AnswerDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.Field.class)) {
            return clazz.cast(io.realm.FieldRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.QuestionValidation.class)) {
            return clazz.cast(io.realm.QuestionValidationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.service.api.response.RecentDiagnoses.class)) {
            return clazz.cast(io.realm.RecentDiagnosesRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.ObserveQuestion.class)) {
            return clazz.cast(io.realm.ObserveQuestionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.service.api.response.ToolTip.class)) {
            return clazz.cast(io.realm.ToolTipRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.model.user.NotesV2UserDataFetchWithRoles.class)) {
            return clazz.cast(io.realm.NotesV2UserDataFetchWithRolesRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.model.offline.OfflineData.class)) {
            return clazz.cast(io.realm.OfflineDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.Alert.class)) {
            return clazz.cast(io.realm.AlertRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.CustomComponentDetail.class)) {
            return clazz.cast(io.realm.CustomComponentDetailRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.PatientDetails.class)) {
            return clazz.cast(io.realm.PatientDetailsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.service.api.response.PreviousAssessmentData.class)) {
            return clazz.cast(io.realm.PreviousAssessmentDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.model.plan_of_care.ProblemStatement.class)) {
            return clazz.cast(io.realm.ProblemStatementRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.Schema.class)) {
            return clazz.cast(io.realm.SchemaRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.service.api.response.SecondaryDiagnosis.class)) {
            return clazz.cast(io.realm.SecondaryDiagnosisRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.Question.class)) {
            // Question's JSON goes to QuestionRealmProxy. JSON meant for another question class
            // must be passed with that class, because the branch is chosen from clazz, never from
            // the JSON content.
            return clazz.cast(io.realm.QuestionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.service.validation.model.ValidationError.class)) {
            return clazz.cast(io.realm.ValidationErrorRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.model.tooltip.TooltipSection.class)) {
            return clazz.cast(io.realm.TooltipSectionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.model.user.NotesV2Users.class)) {
            return clazz.cast(io.realm.NotesV2UsersRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.KeyMappings.class)) {
            return clazz.cast(io.realm.KeyMappingsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.Behavior.class)) {
            return clazz.cast(io.realm.BehaviorRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.CustomQuestion.class)) {
            return clazz.cast(io.realm.CustomQuestionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.Section.class)) {
            return clazz.cast(io.realm.SectionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.service.api.response.PrimaryDiagnosis.class)) {
            return clazz.cast(io.realm.PrimaryDiagnosisRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.StatementId.class)) {
            return clazz.cast(io.realm.StatementIdRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.ValidationOption.class)) {
            return clazz.cast(io.realm.ValidationOptionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.Answer.class)) {
            return clazz.cast(io.realm.AnswerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.SubSection.class)) {
            return clazz.cast(io.realm.SubSectionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.model.user.NotesV2RoleLookups.class)) {
            return clazz.cast(io.realm.NotesV2RoleLookupsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.Option.class)) {
            // Option is the last JSON branch. Past it, the class is one this mediator does not
            // know.
            return clazz.cast(io.realm.OptionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        // Thrown for an unlisted class that passed checkClass. The JSON has not been read by any
        // proxy at this point.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Builds a new object from a streaming android.util.JsonReader through the proxy of clazz.
     * There is no update flag in this path. IOException from the proxy propagates unchanged, and
     * the reader's position afterwards depends on how far the proxy read.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        // Checked before the reader is handed to any proxy, so a rejected class leaves the stream
        // unread by this method.
        checkClass(clazz);

        // Same order of comparisons as the other Class-based methods. The first match reads from
        // the stream and returns.
        if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.AnswerData.class)) {
            // The reader and realm are passed through unchanged. The proxy's result is checked
            // with clazz.cast before it is returned.
            return clazz.cast(io.realm.AnswerDataRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.Field.class)) {
            return clazz.cast(io.realm.FieldRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.QuestionValidation.class)) {
            return clazz.cast(io.realm.QuestionValidationRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.service.api.response.RecentDiagnoses.class)) {
            return clazz.cast(io.realm.RecentDiagnosesRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.ObserveQuestion.class)) {
            return clazz.cast(io.realm.ObserveQuestionRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.service.api.response.ToolTip.class)) {
            return clazz.cast(io.realm.ToolTipRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.model.user.NotesV2UserDataFetchWithRoles.class)) {
            return clazz.cast(io.realm.NotesV2UserDataFetchWithRolesRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.model.offline.OfflineData.class)) {
            return clazz.cast(io.realm.OfflineDataRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.Alert.class)) {
            return clazz.cast(io.realm.AlertRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.CustomComponentDetail.class)) {
            return clazz.cast(io.realm.CustomComponentDetailRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.PatientDetails.class)) {
            return clazz.cast(io.realm.PatientDetailsRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.service.api.response.PreviousAssessmentData.class)) {
            return clazz.cast(io.realm.PreviousAssessmentDataRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.model.plan_of_care.ProblemStatement.class)) {
            return clazz.cast(io.realm.ProblemStatementRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.Schema.class)) {
            return clazz.cast(io.realm.SchemaRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.service.api.response.SecondaryDiagnosis.class)) {
            return clazz.cast(io.realm.SecondaryDiagnosisRealmProxy.createUsingJsonStream(realm, reader));
        }
        // Question reads through QuestionRealmProxy. The branch depends only on clazz, not on what
        // the stream contains.
        if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.Question.class)) {
            return clazz.cast(io.realm.QuestionRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.service.validation.model.ValidationError.class)) {
            return clazz.cast(io.realm.ValidationErrorRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.model.tooltip.TooltipSection.class)) {
            return clazz.cast(io.realm.TooltipSectionRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.model.user.NotesV2Users.class)) {
            return clazz.cast(io.realm.NotesV2UsersRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.KeyMappings.class)) {
            return clazz.cast(io.realm.KeyMappingsRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.Behavior.class)) {
            return clazz.cast(io.realm.BehaviorRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.CustomQuestion.class)) {
            return clazz.cast(io.realm.CustomQuestionRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.Section.class)) {
            return clazz.cast(io.realm.SectionRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.service.api.response.PrimaryDiagnosis.class)) {
            return clazz.cast(io.realm.PrimaryDiagnosisRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.StatementId.class)) {
            return clazz.cast(io.realm.StatementIdRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.ValidationOption.class)) {
            return clazz.cast(io.realm.ValidationOptionRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.Answer.class)) {
            return clazz.cast(io.realm.AnswerRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.SubSection.class)) {
            return clazz.cast(io.realm.SubSectionRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.model.user.NotesV2RoleLookups.class)) {
            return clazz.cast(io.realm.NotesV2RoleLookupsRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.Option.class)) {
            // Option is the final stream branch, reached after 29 failed comparisons.
            return clazz.cast(io.realm.OptionRealmProxy.createUsingJsonStream(realm, reader));
        }
        // Thrown for an unlisted class before any proxy has read from the reader.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * The cast warning is suppressed because each return wraps clazz.cast in a redundant (E).
     * Creates an unmanaged copy of a managed object, following links up to maxDepth levels. The
     * cache passed in records copies already made, so an object reached twice during the copy is
     * copied once.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // This cast is correct because realmObject is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        // The class here always comes from getSuperclass, with no RealmObjectProxy check, so
        // realmObject must be a proxy instance. Example: a FieldRealmProxy gives Field.class. A
        // plain Field would give Field's own superclass, match no branch, and end at the throw
        // below.
        if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.AnswerData.class)) {
            // The 0 is the starting depth passed to the proxy, with maxDepth as the limit. For
            // example, a maxDepth of 1 copies the object at depth 0 and links one level below it.
            return (E) clazz.cast(io.realm.AnswerDataRealmProxy.createDetachedCopy((dalmefen.com.notesv2library.common.model.notes.AnswerData) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.Field.class)) {
            return (E) clazz.cast(io.realm.FieldRealmProxy.createDetachedCopy((dalmefen.com.notesv2library.common.model.notes.Field) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.QuestionValidation.class)) {
            return (E) clazz.cast(io.realm.QuestionValidationRealmProxy.createDetachedCopy((dalmefen.com.notesv2library.common.model.notes.QuestionValidation) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.service.api.response.RecentDiagnoses.class)) {
            return (E) clazz.cast(io.realm.RecentDiagnosesRealmProxy.createDetachedCopy((dalmefen.com.notesv2library.common.service.api.response.RecentDiagnoses) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.ObserveQuestion.class)) {
            return (E) clazz.cast(io.realm.ObserveQuestionRealmProxy.createDetachedCopy((dalmefen.com.notesv2library.common.model.notes.ObserveQuestion) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.service.api.response.ToolTip.class)) {
            return (E) clazz.cast(io.realm.ToolTipRealmProxy.createDetachedCopy((dalmefen.com.notesv2library.common.service.api.response.ToolTip) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.model.user.NotesV2UserDataFetchWithRoles.class)) {
            return (E) clazz.cast(io.realm.NotesV2UserDataFetchWithRolesRealmProxy.createDetachedCopy((dalmefen.com.notesv2library.common.model.user.NotesV2UserDataFetchWithRoles) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.model.offline.OfflineData.class)) {
            return (E) clazz.cast(io.realm.OfflineDataRealmProxy.createDetachedCopy((dalmefen.com.notesv2library.common.model.offline.OfflineData) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.Alert.class)) {
            return (E) clazz.cast(io.realm.AlertRealmProxy.createDetachedCopy((dalmefen.com.notesv2library.common.model.notes.Alert) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.CustomComponentDetail.class)) {
            return (E) clazz.cast(io.realm.CustomComponentDetailRealmProxy.createDetachedCopy((dalmefen.com.notesv2library.common.model.notes.CustomComponentDetail) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.PatientDetails.class)) {
            return (E) clazz.cast(io.realm.PatientDetailsRealmProxy.createDetachedCopy((dalmefen.com.notesv2library.common.model.notes.PatientDetails) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.service.api.response.PreviousAssessmentData.class)) {
            return (E) clazz.cast(io.realm.PreviousAssessmentDataRealmProxy.createDetachedCopy((dalmefen.com.notesv2library.common.service.api.response.PreviousAssessmentData) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.model.plan_of_care.ProblemStatement.class)) {
            return (E) clazz.cast(io.realm.ProblemStatementRealmProxy.createDetachedCopy((dalmefen.com.notesv2library.common.model.plan_of_care.ProblemStatement) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.Schema.class)) {
            return (E) clazz.cast(io.realm.SchemaRealmProxy.createDetachedCopy((dalmefen.com.notesv2library.common.model.notes.Schema) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.service.api.response.SecondaryDiagnosis.class)) {
            return (E) clazz.cast(io.realm.SecondaryDiagnosisRealmProxy.createDetachedCopy((dalmefen.com.notesv2library.common.service.api.response.SecondaryDiagnosis) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.Question.class)) {
            // Question copies through QuestionRealmProxy, which receives the same starting depth
            // of 0 and the same cache as every other branch.
            return (E) clazz.cast(io.realm.QuestionRealmProxy.createDetachedCopy((dalmefen.com.notesv2library.common.model.notes.Question) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.service.validation.model.ValidationError.class)) {
            return (E) clazz.cast(io.realm.ValidationErrorRealmProxy.createDetachedCopy((dalmefen.com.notesv2library.common.service.validation.model.ValidationError) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.model.tooltip.TooltipSection.class)) {
            return (E) clazz.cast(io.realm.TooltipSectionRealmProxy.createDetachedCopy((dalmefen.com.notesv2library.common.model.tooltip.TooltipSection) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.model.user.NotesV2Users.class)) {
            return (E) clazz.cast(io.realm.NotesV2UsersRealmProxy.createDetachedCopy((dalmefen.com.notesv2library.common.model.user.NotesV2Users) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.KeyMappings.class)) {
            return (E) clazz.cast(io.realm.KeyMappingsRealmProxy.createDetachedCopy((dalmefen.com.notesv2library.common.model.notes.KeyMappings) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.Behavior.class)) {
            return (E) clazz.cast(io.realm.BehaviorRealmProxy.createDetachedCopy((dalmefen.com.notesv2library.common.model.notes.Behavior) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.CustomQuestion.class)) {
            return (E) clazz.cast(io.realm.CustomQuestionRealmProxy.createDetachedCopy((dalmefen.com.notesv2library.common.model.notes.CustomQuestion) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.Section.class)) {
            return (E) clazz.cast(io.realm.SectionRealmProxy.createDetachedCopy((dalmefen.com.notesv2library.common.model.notes.Section) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.service.api.response.PrimaryDiagnosis.class)) {
            return (E) clazz.cast(io.realm.PrimaryDiagnosisRealmProxy.createDetachedCopy((dalmefen.com.notesv2library.common.service.api.response.PrimaryDiagnosis) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.StatementId.class)) {
            return (E) clazz.cast(io.realm.StatementIdRealmProxy.createDetachedCopy((dalmefen.com.notesv2library.common.model.notes.StatementId) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.ValidationOption.class)) {
            return (E) clazz.cast(io.realm.ValidationOptionRealmProxy.createDetachedCopy((dalmefen.com.notesv2library.common.model.notes.ValidationOption) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.Answer.class)) {
            return (E) clazz.cast(io.realm.AnswerRealmProxy.createDetachedCopy((dalmefen.com.notesv2library.common.model.notes.Answer) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.SubSection.class)) {
            return (E) clazz.cast(io.realm.SubSectionRealmProxy.createDetachedCopy((dalmefen.com.notesv2library.common.model.notes.SubSection) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.model.user.NotesV2RoleLookups.class)) {
            return (E) clazz.cast(io.realm.NotesV2RoleLookupsRealmProxy.createDetachedCopy((dalmefen.com.notesv2library.common.model.user.NotesV2RoleLookups) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(dalmefen.com.notesv2library.common.model.notes.Option.class)) {
            // Option is the last detached-copy branch. Anything not matched by now is not a proxy
            // of a listed model.
            return (E) clazz.cast(io.realm.OptionRealmProxy.createDetachedCopy((dalmefen.com.notesv2library.common.model.notes.Option) realmObject, 0, maxDepth, cache));
        }
        // Reached when the superclass is none of the 30 classes, which includes the case of a
        // non-proxy object being passed in.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Always returns true. This method reads no state and depends on none of the other methods.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
