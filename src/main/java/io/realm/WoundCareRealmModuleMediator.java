/*
 * Dispatches Realm's schema, row-wrapping, copy, insert, JSON and detach operations for a fixed
 * set of 34 model classes to each class's generated proxy. The class list is built once into a
 * static read-only set. Every override walks the same if-else chain in the same order, calls the
 * matching static proxy method, and throws the exception from getMissingProxyClassException when
 * nothing matches. Methods that are given a class call checkClass first; methods that are given an
 * object take the class from the object, using the superclass when the object is a
 * RealmObjectProxy. newInstance fills the shared object context before building a proxy and clears
 * it afterwards, and the collection inserts route all elements by the first element's class.
 */
package io.realm;

import android.util.JsonReader;

import com.dalmefen.woundcare.models.data.ActiveWound;
import com.dalmefen.woundcare.models.data.Asset;
import com.dalmefen.woundcare.models.data.BodySide;
import com.dalmefen.woundcare.models.data.Coordinates;
import com.dalmefen.woundcare.models.data.Documentation;
import com.dalmefen.woundcare.models.data.DocumentationItems;
import com.dalmefen.woundcare.models.data.Error;
import com.dalmefen.woundcare.models.data.FlowSheet;
import com.dalmefen.woundcare.models.data.FlowSheetDescriptor;
import com.dalmefen.woundcare.models.data.Measurement;
import com.dalmefen.woundcare.models.data.PatientWound;
import com.dalmefen.woundcare.models.data.ReactivationSetup;
import com.dalmefen.woundcare.models.data.ReactivationSetupResponse;
import com.dalmefen.woundcare.models.data.RestageOptionsObj;
import com.dalmefen.woundcare.models.data.Score;
import com.dalmefen.woundcare.models.data.ScoreChart;
import com.dalmefen.woundcare.models.data.Validation;
import com.dalmefen.woundcare.models.data.Wound;
import com.dalmefen.woundcare.models.data.WoundArea;
import com.dalmefen.woundcare.models.data.WoundCountPerSide;
import com.dalmefen.woundcare.models.data.WoundDocumentationOption;
import com.dalmefen.woundcare.models.data.WoundHistory;
import com.dalmefen.woundcare.models.data.WoundInfo;
import com.dalmefen.woundcare.models.data.WoundListResponse;
import com.dalmefen.woundcare.models.data.WoundLocation;
import com.dalmefen.woundcare.models.data.WoundMarker;
import com.dalmefen.woundcare.models.data.WoundMarkersContainer;
import com.dalmefen.woundcare.models.data.WoundOrder;
import com.dalmefen.woundcare.models.data.WoundOrdersResponseData;
import com.dalmefen.woundcare.models.data.WoundRestageOption;
import com.dalmefen.woundcare.models.data.WoundValidationError;
import com.dalmefen.woundcare.models.data.WoundsHistoryModel;
import com.dalmefen.woundcare.models.data.WoundsHistoryResponseData;
import com.dalmefen.woundcare.screen.wound_documentation.WoundDocumentationLookupObject;

import io.realm.annotations.RealmModule;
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

@RealmModule
class WoundCareRealmModuleMediator extends RealmProxyMediator {

    /**
     * Shared, read-only list of the model classes this mediator handles, built once when the class
     * is initialised. getModelClasses hands out this same instance on every call, so all callers
     * see one set for the life of the process. Because the set is wrapped as unmodifiable, an add
     * or remove through that reference throws UnsupportedOperationException instead of changing
     * the registration.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The classes go into a plain HashSet first and are wrapped only afterwards, so the 34 add
        // calls below run against a mutable set. When the set is iterated, the order follows
        // HashSet hashing, not the order of the add calls here. A duplicated add would be ignored
        // by the set, so the count stays at one entry per class.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>();
        modelClasses.add(Measurement.class);
        modelClasses.add(WoundOrdersResponseData.class);
        modelClasses.add(Coordinates.class);
        // Error is the imported model type from the data models package, and that import shadows
        // java.lang.Error everywhere in this file. Every Error.class comparison and every (Error)
        // cast below refers to that model, not to the JVM error type.
        modelClasses.add(Error.class);
        modelClasses.add(WoundDocumentationOption.class);
        modelClasses.add(WoundValidationError.class);
        modelClasses.add(WoundsHistoryModel.class);
        // WoundDocumentationLookupObject is imported from the wound documentation screen package
        // rather than the data models package. It is still registered, mapped and dispatched
        // exactly like the other model classes in every method below.
        modelClasses.add(WoundDocumentationLookupObject.class);
        modelClasses.add(WoundListResponse.class);
        modelClasses.add(WoundCountPerSide.class);
        modelClasses.add(Asset.class);
        modelClasses.add(ReactivationSetupResponse.class);
        modelClasses.add(FlowSheet.class);
        modelClasses.add(WoundsHistoryResponseData.class);
        modelClasses.add(WoundInfo.class);
        modelClasses.add(WoundLocation.class);
        modelClasses.add(ScoreChart.class);
        modelClasses.add(ReactivationSetup.class);
        modelClasses.add(BodySide.class);
        modelClasses.add(RestageOptionsObj.class);
        modelClasses.add(WoundRestageOption.class);
        modelClasses.add(PatientWound.class);
        modelClasses.add(Score.class);
        modelClasses.add(ActiveWound.class);
        modelClasses.add(WoundHistory.class);
        modelClasses.add(Documentation.class);
        modelClasses.add(DocumentationItems.class);
        modelClasses.add(WoundArea.class);
        modelClasses.add(WoundMarker.class);
        modelClasses.add(Validation.class);
        modelClasses.add(Wound.class);
        modelClasses.add(WoundMarkersContainer.class);
        modelClasses.add(WoundOrder.class);
        modelClasses.add(FlowSheetDescriptor.class);
        // Publishing through Collections.unmodifiableSet leaves the local modelClasses variable as
        // the only writable view. That variable goes out of scope when the static block ends, so
        // nothing can change the set after initialisation.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Builds a fresh HashMap on each call, keyed by the same 34 classes as MODEL_CLASSES. Each key
     * maps to the schema description that the class's proxy reports. A new map is returned every
     * time, so a caller may add to it or remove from it without affecting later calls or the
     * static set.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> map = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>();
        // Each entry calls the static getExpectedObjectSchemaInfo of the proxy named after the key
        // class, so the key and the proxy must match. A mismatched pair would register one model's
        // expected schema under another model's key.
        map.put(Measurement.class, io.realm.MeasurementRealmProxy.getExpectedObjectSchemaInfo());
        map.put(WoundOrdersResponseData.class, io.realm.WoundOrdersResponseDataRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Coordinates.class, io.realm.CoordinatesRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Error.class, io.realm.ErrorRealmProxy.getExpectedObjectSchemaInfo());
        map.put(WoundDocumentationOption.class, io.realm.WoundDocumentationOptionRealmProxy.getExpectedObjectSchemaInfo());
        map.put(WoundValidationError.class, io.realm.WoundValidationErrorRealmProxy.getExpectedObjectSchemaInfo());
        map.put(WoundsHistoryModel.class, io.realm.WoundsHistoryModelRealmProxy.getExpectedObjectSchemaInfo());
        map.put(WoundDocumentationLookupObject.class, io.realm.WoundDocumentationLookupObjectRealmProxy.getExpectedObjectSchemaInfo());
        map.put(WoundListResponse.class, io.realm.WoundListResponseRealmProxy.getExpectedObjectSchemaInfo());
        map.put(WoundCountPerSide.class, io.realm.WoundCountPerSideRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Asset.class, io.realm.AssetRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ReactivationSetupResponse.class, io.realm.ReactivationSetupResponseRealmProxy.getExpectedObjectSchemaInfo());
        map.put(FlowSheet.class, io.realm.FlowSheetRealmProxy.getExpectedObjectSchemaInfo());
        map.put(WoundsHistoryResponseData.class, io.realm.WoundsHistoryResponseDataRealmProxy.getExpectedObjectSchemaInfo());
        map.put(WoundInfo.class, io.realm.WoundInfoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(WoundLocation.class, io.realm.WoundLocationRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ScoreChart.class, io.realm.ScoreChartRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ReactivationSetup.class, io.realm.ReactivationSetupRealmProxy.getExpectedObjectSchemaInfo());
        map.put(BodySide.class, io.realm.BodySideRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RestageOptionsObj.class, io.realm.RestageOptionsObjRealmProxy.getExpectedObjectSchemaInfo());
        map.put(WoundRestageOption.class, io.realm.WoundRestageOptionRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PatientWound.class, io.realm.PatientWoundRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Score.class, io.realm.ScoreRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ActiveWound.class, io.realm.ActiveWoundRealmProxy.getExpectedObjectSchemaInfo());
        map.put(WoundHistory.class, io.realm.WoundHistoryRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Documentation.class, io.realm.DocumentationRealmProxy.getExpectedObjectSchemaInfo());
        map.put(DocumentationItems.class, io.realm.DocumentationItemsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(WoundArea.class, io.realm.WoundAreaRealmProxy.getExpectedObjectSchemaInfo());
        map.put(WoundMarker.class, io.realm.WoundMarkerRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Validation.class, io.realm.ValidationRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Wound.class, io.realm.WoundRealmProxy.getExpectedObjectSchemaInfo());
        map.put(WoundMarkersContainer.class, io.realm.WoundMarkersContainerRealmProxy.getExpectedObjectSchemaInfo());
        map.put(WoundOrder.class, io.realm.WoundOrderRealmProxy.getExpectedObjectSchemaInfo());
        map.put(FlowSheetDescriptor.class, io.realm.FlowSheetDescriptorRealmProxy.getExpectedObjectSchemaInfo());
        // With 34 distinct keys and no removals, the returned map holds 34 entries. A repeated put
        // for the same class would overwrite the earlier value rather than add a second entry, so
        // the map size would then fall below the set size.
        return map;
    }

    /**
     * Checks the stored table for one model class against what that class's proxy expects, and
     * returns the ColumnInfo the proxy produces. allowExtraColumns and sharedRealm are passed
     * through unchanged, so the mediator itself applies no policy on extra columns; that decision
     * belongs to the called proxy method.
     */
    @Override
    public ColumnInfo validateTable(Class<? extends RealmModel> clazz, SharedRealm sharedRealm, boolean allowExtraColumns) {
        // checkClass runs before any comparison, so a class it rejects never reaches the chain.
        // The same guard opens getFieldNames, getTableName, newInstance and both JSON methods. All
        // of these receive the class from the caller rather than deriving it from an object.
        checkClass(clazz);

        // Dispatch is a linear run of equals tests in the same order as MODEL_CLASSES. Measurement
        // matches on the first test, while FlowSheetDescriptor needs all 34. equals requires an
        // exact class, so a subclass of a listed model that is not itself listed does not match
        // its parent's branch and ends in the exception instead.
        if (clazz.equals(Measurement.class)) {
            return io.realm.MeasurementRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(WoundOrdersResponseData.class)) {
            return io.realm.WoundOrdersResponseDataRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(Coordinates.class)) {
            return io.realm.CoordinatesRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(Error.class)) {
            return io.realm.ErrorRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(WoundDocumentationOption.class)) {
            return io.realm.WoundDocumentationOptionRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(WoundValidationError.class)) {
            return io.realm.WoundValidationErrorRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(WoundsHistoryModel.class)) {
            return io.realm.WoundsHistoryModelRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(WoundDocumentationLookupObject.class)) {
            return io.realm.WoundDocumentationLookupObjectRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(WoundListResponse.class)) {
            return io.realm.WoundListResponseRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(WoundCountPerSide.class)) {
            return io.realm.WoundCountPerSideRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(Asset.class)) {
            return io.realm.AssetRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(ReactivationSetupResponse.class)) {
            return io.realm.ReactivationSetupResponseRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(FlowSheet.class)) {
            return io.realm.FlowSheetRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(WoundsHistoryResponseData.class)) {
            return io.realm.WoundsHistoryResponseDataRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(WoundInfo.class)) {
            return io.realm.WoundInfoRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(WoundLocation.class)) {
            return io.realm.WoundLocationRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(ScoreChart.class)) {
            return io.realm.ScoreChartRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(ReactivationSetup.class)) {
            return io.realm.ReactivationSetupRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(BodySide.class)) {
            return io.realm.BodySideRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(RestageOptionsObj.class)) {
            return io.realm.RestageOptionsObjRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(WoundRestageOption.class)) {
            return io.realm.WoundRestageOptionRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(PatientWound.class)) {
            return io.realm.PatientWoundRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(Score.class)) {
            return io.realm.ScoreRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(ActiveWound.class)) {
            return io.realm.ActiveWoundRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(WoundHistory.class)) {
            return io.realm.WoundHistoryRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(Documentation.class)) {
            return io.realm.DocumentationRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(DocumentationItems.class)) {
            return io.realm.DocumentationItemsRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(WoundArea.class)) {
            return io.realm.WoundAreaRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(WoundMarker.class)) {
            return io.realm.WoundMarkerRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(Validation.class)) {
            return io.realm.ValidationRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(Wound.class)) {
            return io.realm.WoundRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(WoundMarkersContainer.class)) {
            return io.realm.WoundMarkersContainerRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(WoundOrder.class)) {
            return io.realm.WoundOrderRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(FlowSheetDescriptor.class)) {
            return io.realm.FlowSheetDescriptorRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else {
            // This branch is reached only after all 34 comparisons fail. The exception built by
            // getMissingProxyClassException is thrown here, so for an unregistered class this
            // method throws rather than returning null.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns the field-name list reported by the proxy of the given model class. The list is
     * passed back as the proxy returned it, without wrapping or copying it here.
     */
    @Override
    public List<String> getFieldNames(Class<? extends RealmModel> clazz) {
        checkClass(clazz);

        // For example, getFieldNames(Coordinates.class) fails the Measurement and
        // WoundOrdersResponseData tests. It then returns from the third branch with the result of
        // CoordinatesRealmProxy.getFieldNames().
        if (clazz.equals(Measurement.class)) {
            return io.realm.MeasurementRealmProxy.getFieldNames();
        } else if (clazz.equals(WoundOrdersResponseData.class)) {
            return io.realm.WoundOrdersResponseDataRealmProxy.getFieldNames();
        } else if (clazz.equals(Coordinates.class)) {
            return io.realm.CoordinatesRealmProxy.getFieldNames();
        } else if (clazz.equals(Error.class)) {
            return io.realm.ErrorRealmProxy.getFieldNames();
        } else if (clazz.equals(WoundDocumentationOption.class)) {
            return io.realm.WoundDocumentationOptionRealmProxy.getFieldNames();
        } else if (clazz.equals(WoundValidationError.class)) {
            return io.realm.WoundValidationErrorRealmProxy.getFieldNames();
        } else if (clazz.equals(WoundsHistoryModel.class)) {
            return io.realm.WoundsHistoryModelRealmProxy.getFieldNames();
        } else if (clazz.equals(WoundDocumentationLookupObject.class)) {
            return io.realm.WoundDocumentationLookupObjectRealmProxy.getFieldNames();
        } else if (clazz.equals(WoundListResponse.class)) {
            return io.realm.WoundListResponseRealmProxy.getFieldNames();
        } else if (clazz.equals(WoundCountPerSide.class)) {
            return io.realm.WoundCountPerSideRealmProxy.getFieldNames();
        } else if (clazz.equals(Asset.class)) {
            return io.realm.AssetRealmProxy.getFieldNames();
        } else if (clazz.equals(ReactivationSetupResponse.class)) {
            return io.realm.ReactivationSetupResponseRealmProxy.getFieldNames();
        } else if (clazz.equals(FlowSheet.class)) {
            return io.realm.FlowSheetRealmProxy.getFieldNames();
        } else if (clazz.equals(WoundsHistoryResponseData.class)) {
            return io.realm.WoundsHistoryResponseDataRealmProxy.getFieldNames();
        } else if (clazz.equals(WoundInfo.class)) {
            return io.realm.WoundInfoRealmProxy.getFieldNames();
        } else if (clazz.equals(WoundLocation.class)) {
            return io.realm.WoundLocationRealmProxy.getFieldNames();
        } else if (clazz.equals(ScoreChart.class)) {
            return io.realm.ScoreChartRealmProxy.getFieldNames();
        } else if (clazz.equals(ReactivationSetup.class)) {
            return io.realm.ReactivationSetupRealmProxy.getFieldNames();
        } else if (clazz.equals(BodySide.class)) {
            return io.realm.BodySideRealmProxy.getFieldNames();
        } else if (clazz.equals(RestageOptionsObj.class)) {
            return io.realm.RestageOptionsObjRealmProxy.getFieldNames();
        } else if (clazz.equals(WoundRestageOption.class)) {
            return io.realm.WoundRestageOptionRealmProxy.getFieldNames();
        } else if (clazz.equals(PatientWound.class)) {
            return io.realm.PatientWoundRealmProxy.getFieldNames();
        } else if (clazz.equals(Score.class)) {
            return io.realm.ScoreRealmProxy.getFieldNames();
        } else if (clazz.equals(ActiveWound.class)) {
            return io.realm.ActiveWoundRealmProxy.getFieldNames();
        } else if (clazz.equals(WoundHistory.class)) {
            return io.realm.WoundHistoryRealmProxy.getFieldNames();
        } else if (clazz.equals(Documentation.class)) {
            return io.realm.DocumentationRealmProxy.getFieldNames();
        } else if (clazz.equals(DocumentationItems.class)) {
            return io.realm.DocumentationItemsRealmProxy.getFieldNames();
        } else if (clazz.equals(WoundArea.class)) {
            return io.realm.WoundAreaRealmProxy.getFieldNames();
        } else if (clazz.equals(WoundMarker.class)) {
            return io.realm.WoundMarkerRealmProxy.getFieldNames();
        } else if (clazz.equals(Validation.class)) {
            return io.realm.ValidationRealmProxy.getFieldNames();
        } else if (clazz.equals(Wound.class)) {
            return io.realm.WoundRealmProxy.getFieldNames();
        } else if (clazz.equals(WoundMarkersContainer.class)) {
            return io.realm.WoundMarkersContainerRealmProxy.getFieldNames();
        } else if (clazz.equals(WoundOrder.class)) {
            return io.realm.WoundOrderRealmProxy.getFieldNames();
        } else if (clazz.equals(FlowSheetDescriptor.class)) {
            // FlowSheetDescriptor, the last registered class, reaches its proxy only after 33
            // failed tests. This is the longest path any listed class takes through these chains.
            return io.realm.FlowSheetDescriptorRealmProxy.getFieldNames();
        } else {
            // As in validateTable, an unlisted class ends here with the missing-proxy exception
            // rather than an empty list. A caller therefore cannot tell an unknown class apart
            // from a class with no fields by inspecting the result.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Maps a model class to the name of its storage table by asking that class's proxy. The
     * mediator holds no naming rule of its own: the string returned is exactly the one produced by
     * the matching proxy's static getTableName.
     */
    @Override
    public String getTableName(Class<? extends RealmModel> clazz) {
        checkClass(clazz);

        // The branch order is the same as in the other chains. WoundDocumentationLookupObject, the
        // eighth entry, resolves after eight equals tests.
        if (clazz.equals(Measurement.class)) {
            return io.realm.MeasurementRealmProxy.getTableName();
        } else if (clazz.equals(WoundOrdersResponseData.class)) {
            return io.realm.WoundOrdersResponseDataRealmProxy.getTableName();
        } else if (clazz.equals(Coordinates.class)) {
            return io.realm.CoordinatesRealmProxy.getTableName();
        } else if (clazz.equals(Error.class)) {
            return io.realm.ErrorRealmProxy.getTableName();
        } else if (clazz.equals(WoundDocumentationOption.class)) {
            return io.realm.WoundDocumentationOptionRealmProxy.getTableName();
        } else if (clazz.equals(WoundValidationError.class)) {
            return io.realm.WoundValidationErrorRealmProxy.getTableName();
        } else if (clazz.equals(WoundsHistoryModel.class)) {
            return io.realm.WoundsHistoryModelRealmProxy.getTableName();
        } else if (clazz.equals(WoundDocumentationLookupObject.class)) {
            return io.realm.WoundDocumentationLookupObjectRealmProxy.getTableName();
        } else if (clazz.equals(WoundListResponse.class)) {
            return io.realm.WoundListResponseRealmProxy.getTableName();
        } else if (clazz.equals(WoundCountPerSide.class)) {
            return io.realm.WoundCountPerSideRealmProxy.getTableName();
        } else if (clazz.equals(Asset.class)) {
            return io.realm.AssetRealmProxy.getTableName();
        } else if (clazz.equals(ReactivationSetupResponse.class)) {
            return io.realm.ReactivationSetupResponseRealmProxy.getTableName();
        } else if (clazz.equals(FlowSheet.class)) {
            return io.realm.FlowSheetRealmProxy.getTableName();
        } else if (clazz.equals(WoundsHistoryResponseData.class)) {
            return io.realm.WoundsHistoryResponseDataRealmProxy.getTableName();
        } else if (clazz.equals(WoundInfo.class)) {
            return io.realm.WoundInfoRealmProxy.getTableName();
        } else if (clazz.equals(WoundLocation.class)) {
            return io.realm.WoundLocationRealmProxy.getTableName();
        } else if (clazz.equals(ScoreChart.class)) {
            return io.realm.ScoreChartRealmProxy.getTableName();
        } else if (clazz.equals(ReactivationSetup.class)) {
            return io.realm.ReactivationSetupRealmProxy.getTableName();
        } else if (clazz.equals(BodySide.class)) {
            return io.realm.BodySideRealmProxy.getTableName();
        } else if (clazz.equals(RestageOptionsObj.class)) {
            return io.realm.RestageOptionsObjRealmProxy.getTableName();
        } else if (clazz.equals(WoundRestageOption.class)) {
            return io.realm.WoundRestageOptionRealmProxy.getTableName();
        } else if (clazz.equals(PatientWound.class)) {
            return io.realm.PatientWoundRealmProxy.getTableName();
        } else if (clazz.equals(Score.class)) {
            return io.realm.ScoreRealmProxy.getTableName();
        } else if (clazz.equals(ActiveWound.class)) {
            return io.realm.ActiveWoundRealmProxy.getTableName();
        } else if (clazz.equals(WoundHistory.class)) {
            return io.realm.WoundHistoryRealmProxy.getTableName();
        } else if (clazz.equals(Documentation.class)) {
            return io.realm.DocumentationRealmProxy.getTableName();
        } else if (clazz.equals(DocumentationItems.class)) {
            return io.realm.DocumentationItemsRealmProxy.getTableName();
        } else if (clazz.equals(WoundArea.class)) {
            return io.realm.WoundAreaRealmProxy.getTableName();
        } else if (clazz.equals(WoundMarker.class)) {
            return io.realm.WoundMarkerRealmProxy.getTableName();
        } else if (clazz.equals(Validation.class)) {
            return io.realm.ValidationRealmProxy.getTableName();
        } else if (clazz.equals(Wound.class)) {
            return io.realm.WoundRealmProxy.getTableName();
        } else if (clazz.equals(WoundMarkersContainer.class)) {
            return io.realm.WoundMarkersContainerRealmProxy.getTableName();
        } else if (clazz.equals(WoundOrder.class)) {
            return io.realm.WoundOrderRealmProxy.getTableName();
        } else if (clazz.equals(FlowSheetDescriptor.class)) {
            return io.realm.FlowSheetDescriptorRealmProxy.getTableName();
        } else {
            // An unknown class throws rather than producing a null name, so any value this method
            // does return came from a registered proxy.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Creates the proxy object that wraps an existing row. The realm, row, column info,
     * default-value flag and excluded field names are not passed to the proxy constructor. They
     * are stored in the object context first, and the no-argument proxy constructor then runs
     * while the context holds them.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context is fetched once and reused for both set and clear, so the object that was
        // filled is the same one emptied in the finally block.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // baseRealm arrives typed as Object and is cast to BaseRealm here. The cast sits
            // inside the try, so a ClassCastException still passes through the finally block and
            // clear runs, even though set was never reached.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // checkClass runs after the context is filled, not before. A rejection here still
            // leaves the context cleared, because both steps sit inside the same try.
            checkClass(clazz);

            // Construction happens inside the try, so the context is populated exactly while the
            // proxy is built. Once the return value has been computed, the finally clause clears
            // the context before control leaves the method.
            if (clazz.equals(Measurement.class)) {
                // clazz.cast checks the new proxy against the requested model type and returns it
                // typed as E. It passes because the branch pairs each model class with its own
                // proxy class.
                return clazz.cast(new io.realm.MeasurementRealmProxy());
            } else if (clazz.equals(WoundOrdersResponseData.class)) {
                return clazz.cast(new io.realm.WoundOrdersResponseDataRealmProxy());
            } else if (clazz.equals(Coordinates.class)) {
                return clazz.cast(new io.realm.CoordinatesRealmProxy());
            } else if (clazz.equals(Error.class)) {
                return clazz.cast(new io.realm.ErrorRealmProxy());
            } else if (clazz.equals(WoundDocumentationOption.class)) {
                return clazz.cast(new io.realm.WoundDocumentationOptionRealmProxy());
            } else if (clazz.equals(WoundValidationError.class)) {
                return clazz.cast(new io.realm.WoundValidationErrorRealmProxy());
            } else if (clazz.equals(WoundsHistoryModel.class)) {
                return clazz.cast(new io.realm.WoundsHistoryModelRealmProxy());
            } else if (clazz.equals(WoundDocumentationLookupObject.class)) {
                return clazz.cast(new io.realm.WoundDocumentationLookupObjectRealmProxy());
            } else if (clazz.equals(WoundListResponse.class)) {
                return clazz.cast(new io.realm.WoundListResponseRealmProxy());
            } else if (clazz.equals(WoundCountPerSide.class)) {
                return clazz.cast(new io.realm.WoundCountPerSideRealmProxy());
            } else if (clazz.equals(Asset.class)) {
                return clazz.cast(new io.realm.AssetRealmProxy());
            } else if (clazz.equals(ReactivationSetupResponse.class)) {
                return clazz.cast(new io.realm.ReactivationSetupResponseRealmProxy());
            } else if (clazz.equals(FlowSheet.class)) {
                return clazz.cast(new io.realm.FlowSheetRealmProxy());
            } else if (clazz.equals(WoundsHistoryResponseData.class)) {
                return clazz.cast(new io.realm.WoundsHistoryResponseDataRealmProxy());
            } else if (clazz.equals(WoundInfo.class)) {
                return clazz.cast(new io.realm.WoundInfoRealmProxy());
            } else if (clazz.equals(WoundLocation.class)) {
                return clazz.cast(new io.realm.WoundLocationRealmProxy());
            } else if (clazz.equals(ScoreChart.class)) {
                return clazz.cast(new io.realm.ScoreChartRealmProxy());
            } else if (clazz.equals(ReactivationSetup.class)) {
                return clazz.cast(new io.realm.ReactivationSetupRealmProxy());
            } else if (clazz.equals(BodySide.class)) {
                return clazz.cast(new io.realm.BodySideRealmProxy());
            } else if (clazz.equals(RestageOptionsObj.class)) {
                return clazz.cast(new io.realm.RestageOptionsObjRealmProxy());
            } else if (clazz.equals(WoundRestageOption.class)) {
                return clazz.cast(new io.realm.WoundRestageOptionRealmProxy());
            } else if (clazz.equals(PatientWound.class)) {
                return clazz.cast(new io.realm.PatientWoundRealmProxy());
            } else if (clazz.equals(Score.class)) {
                return clazz.cast(new io.realm.ScoreRealmProxy());
            } else if (clazz.equals(ActiveWound.class)) {
                return clazz.cast(new io.realm.ActiveWoundRealmProxy());
            } else if (clazz.equals(WoundHistory.class)) {
                return clazz.cast(new io.realm.WoundHistoryRealmProxy());
            } else if (clazz.equals(Documentation.class)) {
                return clazz.cast(new io.realm.DocumentationRealmProxy());
            } else if (clazz.equals(DocumentationItems.class)) {
                return clazz.cast(new io.realm.DocumentationItemsRealmProxy());
            } else if (clazz.equals(WoundArea.class)) {
                return clazz.cast(new io.realm.WoundAreaRealmProxy());
            } else if (clazz.equals(WoundMarker.class)) {
                return clazz.cast(new io.realm.WoundMarkerRealmProxy());
            } else if (clazz.equals(Validation.class)) {
                return clazz.cast(new io.realm.ValidationRealmProxy());
            } else if (clazz.equals(Wound.class)) {
                return clazz.cast(new io.realm.WoundRealmProxy());
            } else if (clazz.equals(WoundMarkersContainer.class)) {
                return clazz.cast(new io.realm.WoundMarkersContainerRealmProxy());
            } else if (clazz.equals(WoundOrder.class)) {
                return clazz.cast(new io.realm.WoundOrderRealmProxy());
            } else if (clazz.equals(FlowSheetDescriptor.class)) {
                // This is the last branch. A FlowSheetDescriptor proxy is created only after every
                // earlier comparison fails, but still inside the window where the context holds
                // this call's values.
                return clazz.cast(new io.realm.FlowSheetDescriptorRealmProxy());
            } else {
                // For an unlisted class no proxy is built and the exception propagates. The
                // finally block still clears the values stored moments earlier.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Clearing in finally keeps row and realm references from staying in the context after
            // this call, whether the call returned a proxy or threw. A later newInstance starts by
            // overwriting the context with its own values anyway, but between calls the context
            // stays empty.
            objectContext.clear();
        }
    }

    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        // Returns the static unmodifiable set itself rather than a copy, so repeated calls give
        // the identical instance, and callers cannot alter the registration through it.
        return MODEL_CLASSES;
    }

    /**
     * Copies an object into the realm, or with update true updates a matching stored one, by
     * handing it to its proxy's copyOrUpdate. There is no checkClass call: the class comes from
     * the object itself. The cache map is passed through unchanged, so the caller and the proxy
     * work on one map.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // The class tested here is the model class, not the runtime class. A managed
        // WoundRealmProxy instance resolves to Wound through getSuperclass, while an unmanaged
        // Wound is tested as it is. Both reach the Wound branch after 31 tests. A null obj fails
        // the instanceof test and then throws NullPointerException at obj.getClass().
        if (clazz.equals(Measurement.class)) {
            // The object is cast to the concrete model type only to fit the proxy's parameter. The
            // proxy's result is cast back through clazz, which is the model class, so the caller
            // receives E whether it passed a proxy or a plain model object.
            return clazz.cast(io.realm.MeasurementRealmProxy.copyOrUpdate(realm, (Measurement) obj, update, cache));
        } else if (clazz.equals(WoundOrdersResponseData.class)) {
            return clazz.cast(io.realm.WoundOrdersResponseDataRealmProxy.copyOrUpdate(realm, (WoundOrdersResponseData) obj, update, cache));
        } else if (clazz.equals(Coordinates.class)) {
            return clazz.cast(io.realm.CoordinatesRealmProxy.copyOrUpdate(realm, (Coordinates) obj, update, cache));
        } else if (clazz.equals(Error.class)) {
            return clazz.cast(io.realm.ErrorRealmProxy.copyOrUpdate(realm, (Error) obj, update, cache));
        } else if (clazz.equals(WoundDocumentationOption.class)) {
            return clazz.cast(io.realm.WoundDocumentationOptionRealmProxy.copyOrUpdate(realm, (WoundDocumentationOption) obj, update, cache));
        } else if (clazz.equals(WoundValidationError.class)) {
            return clazz.cast(io.realm.WoundValidationErrorRealmProxy.copyOrUpdate(realm, (WoundValidationError) obj, update, cache));
        } else if (clazz.equals(WoundsHistoryModel.class)) {
            return clazz.cast(io.realm.WoundsHistoryModelRealmProxy.copyOrUpdate(realm, (WoundsHistoryModel) obj, update, cache));
        } else if (clazz.equals(WoundDocumentationLookupObject.class)) {
            return clazz.cast(io.realm.WoundDocumentationLookupObjectRealmProxy.copyOrUpdate(realm, (WoundDocumentationLookupObject) obj, update, cache));
        } else if (clazz.equals(WoundListResponse.class)) {
            return clazz.cast(io.realm.WoundListResponseRealmProxy.copyOrUpdate(realm, (WoundListResponse) obj, update, cache));
        } else if (clazz.equals(WoundCountPerSide.class)) {
            return clazz.cast(io.realm.WoundCountPerSideRealmProxy.copyOrUpdate(realm, (WoundCountPerSide) obj, update, cache));
        } else if (clazz.equals(Asset.class)) {
            return clazz.cast(io.realm.AssetRealmProxy.copyOrUpdate(realm, (Asset) obj, update, cache));
        } else if (clazz.equals(ReactivationSetupResponse.class)) {
            return clazz.cast(io.realm.ReactivationSetupResponseRealmProxy.copyOrUpdate(realm, (ReactivationSetupResponse) obj, update, cache));
        } else if (clazz.equals(FlowSheet.class)) {
            return clazz.cast(io.realm.FlowSheetRealmProxy.copyOrUpdate(realm, (FlowSheet) obj, update, cache));
        } else if (clazz.equals(WoundsHistoryResponseData.class)) {
            return clazz.cast(io.realm.WoundsHistoryResponseDataRealmProxy.copyOrUpdate(realm, (WoundsHistoryResponseData) obj, update, cache));
        } else if (clazz.equals(WoundInfo.class)) {
            return clazz.cast(io.realm.WoundInfoRealmProxy.copyOrUpdate(realm, (WoundInfo) obj, update, cache));
        } else if (clazz.equals(WoundLocation.class)) {
            return clazz.cast(io.realm.WoundLocationRealmProxy.copyOrUpdate(realm, (WoundLocation) obj, update, cache));
        } else if (clazz.equals(ScoreChart.class)) {
            return clazz.cast(io.realm.ScoreChartRealmProxy.copyOrUpdate(realm, (ScoreChart) obj, update, cache));
        } else if (clazz.equals(ReactivationSetup.class)) {
            return clazz.cast(io.realm.ReactivationSetupRealmProxy.copyOrUpdate(realm, (ReactivationSetup) obj, update, cache));
        } else if (clazz.equals(BodySide.class)) {
            return clazz.cast(io.realm.BodySideRealmProxy.copyOrUpdate(realm, (BodySide) obj, update, cache));
        } else if (clazz.equals(RestageOptionsObj.class)) {
            return clazz.cast(io.realm.RestageOptionsObjRealmProxy.copyOrUpdate(realm, (RestageOptionsObj) obj, update, cache));
        } else if (clazz.equals(WoundRestageOption.class)) {
            return clazz.cast(io.realm.WoundRestageOptionRealmProxy.copyOrUpdate(realm, (WoundRestageOption) obj, update, cache));
        } else if (clazz.equals(PatientWound.class)) {
            return clazz.cast(io.realm.PatientWoundRealmProxy.copyOrUpdate(realm, (PatientWound) obj, update, cache));
        } else if (clazz.equals(Score.class)) {
            return clazz.cast(io.realm.ScoreRealmProxy.copyOrUpdate(realm, (Score) obj, update, cache));
        } else if (clazz.equals(ActiveWound.class)) {
            return clazz.cast(io.realm.ActiveWoundRealmProxy.copyOrUpdate(realm, (ActiveWound) obj, update, cache));
        } else if (clazz.equals(WoundHistory.class)) {
            return clazz.cast(io.realm.WoundHistoryRealmProxy.copyOrUpdate(realm, (WoundHistory) obj, update, cache));
        } else if (clazz.equals(Documentation.class)) {
            return clazz.cast(io.realm.DocumentationRealmProxy.copyOrUpdate(realm, (Documentation) obj, update, cache));
        } else if (clazz.equals(DocumentationItems.class)) {
            return clazz.cast(io.realm.DocumentationItemsRealmProxy.copyOrUpdate(realm, (DocumentationItems) obj, update, cache));
        } else if (clazz.equals(WoundArea.class)) {
            return clazz.cast(io.realm.WoundAreaRealmProxy.copyOrUpdate(realm, (WoundArea) obj, update, cache));
        } else if (clazz.equals(WoundMarker.class)) {
            return clazz.cast(io.realm.WoundMarkerRealmProxy.copyOrUpdate(realm, (WoundMarker) obj, update, cache));
        } else if (clazz.equals(Validation.class)) {
            return clazz.cast(io.realm.ValidationRealmProxy.copyOrUpdate(realm, (Validation) obj, update, cache));
        } else if (clazz.equals(Wound.class)) {
            return clazz.cast(io.realm.WoundRealmProxy.copyOrUpdate(realm, (Wound) obj, update, cache));
        } else if (clazz.equals(WoundMarkersContainer.class)) {
            return clazz.cast(io.realm.WoundMarkersContainerRealmProxy.copyOrUpdate(realm, (WoundMarkersContainer) obj, update, cache));
        } else if (clazz.equals(WoundOrder.class)) {
            return clazz.cast(io.realm.WoundOrderRealmProxy.copyOrUpdate(realm, (WoundOrder) obj, update, cache));
        } else if (clazz.equals(FlowSheetDescriptor.class)) {
            return clazz.cast(io.realm.FlowSheetDescriptorRealmProxy.copyOrUpdate(realm, (FlowSheetDescriptor) obj, update, cache));
        } else {
            // Any object whose resolved class is not one of the 34 ends here. This includes a
            // subclass of a model that is not itself registered, because the chain compares exact
            // classes.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Writes one object into the realm without returning a managed instance. The cache maps
     * written objects to Long values and is passed through unchanged, so a caller can share one
     * map across several calls. As in copyOrUpdate, the model class is derived from the object
     * rather than passed in, and no checkClass runs.
     */
    @Override
    public void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        // The branch order matches the other chains, so ReactivationSetupResponse, for instance,
        // is found on the twelfth test.
        if (clazz.equals(Measurement.class)) {
            // The cast to Measurement holds because this branch is entered only when the resolved
            // class equals Measurement.class. The object's own class is then Measurement or the
            // proxy class whose superclass is Measurement.
            io.realm.MeasurementRealmProxy.insert(realm, (Measurement) object, cache);
        } else if (clazz.equals(WoundOrdersResponseData.class)) {
            io.realm.WoundOrdersResponseDataRealmProxy.insert(realm, (WoundOrdersResponseData) object, cache);
        } else if (clazz.equals(Coordinates.class)) {
            io.realm.CoordinatesRealmProxy.insert(realm, (Coordinates) object, cache);
        } else if (clazz.equals(Error.class)) {
            io.realm.ErrorRealmProxy.insert(realm, (Error) object, cache);
        } else if (clazz.equals(WoundDocumentationOption.class)) {
            io.realm.WoundDocumentationOptionRealmProxy.insert(realm, (WoundDocumentationOption) object, cache);
        } else if (clazz.equals(WoundValidationError.class)) {
            io.realm.WoundValidationErrorRealmProxy.insert(realm, (WoundValidationError) object, cache);
        } else if (clazz.equals(WoundsHistoryModel.class)) {
            io.realm.WoundsHistoryModelRealmProxy.insert(realm, (WoundsHistoryModel) object, cache);
        } else if (clazz.equals(WoundDocumentationLookupObject.class)) {
            io.realm.WoundDocumentationLookupObjectRealmProxy.insert(realm, (WoundDocumentationLookupObject) object, cache);
        } else if (clazz.equals(WoundListResponse.class)) {
            io.realm.WoundListResponseRealmProxy.insert(realm, (WoundListResponse) object, cache);
        } else if (clazz.equals(WoundCountPerSide.class)) {
            io.realm.WoundCountPerSideRealmProxy.insert(realm, (WoundCountPerSide) object, cache);
        } else if (clazz.equals(Asset.class)) {
            io.realm.AssetRealmProxy.insert(realm, (Asset) object, cache);
        } else if (clazz.equals(ReactivationSetupResponse.class)) {
            io.realm.ReactivationSetupResponseRealmProxy.insert(realm, (ReactivationSetupResponse) object, cache);
        } else if (clazz.equals(FlowSheet.class)) {
            io.realm.FlowSheetRealmProxy.insert(realm, (FlowSheet) object, cache);
        } else if (clazz.equals(WoundsHistoryResponseData.class)) {
            io.realm.WoundsHistoryResponseDataRealmProxy.insert(realm, (WoundsHistoryResponseData) object, cache);
        } else if (clazz.equals(WoundInfo.class)) {
            io.realm.WoundInfoRealmProxy.insert(realm, (WoundInfo) object, cache);
        } else if (clazz.equals(WoundLocation.class)) {
            io.realm.WoundLocationRealmProxy.insert(realm, (WoundLocation) object, cache);
        } else if (clazz.equals(ScoreChart.class)) {
            io.realm.ScoreChartRealmProxy.insert(realm, (ScoreChart) object, cache);
        } else if (clazz.equals(ReactivationSetup.class)) {
            io.realm.ReactivationSetupRealmProxy.insert(realm, (ReactivationSetup) object, cache);
        } else if (clazz.equals(BodySide.class)) {
            io.realm.BodySideRealmProxy.insert(realm, (BodySide) object, cache);
        } else if (clazz.equals(RestageOptionsObj.class)) {
            io.realm.RestageOptionsObjRealmProxy.insert(realm, (RestageOptionsObj) object, cache);
        } else if (clazz.equals(WoundRestageOption.class)) {
            io.realm.WoundRestageOptionRealmProxy.insert(realm, (WoundRestageOption) object, cache);
        } else if (clazz.equals(PatientWound.class)) {
            io.realm.PatientWoundRealmProxy.insert(realm, (PatientWound) object, cache);
        } else if (clazz.equals(Score.class)) {
            io.realm.ScoreRealmProxy.insert(realm, (Score) object, cache);
        } else if (clazz.equals(ActiveWound.class)) {
            io.realm.ActiveWoundRealmProxy.insert(realm, (ActiveWound) object, cache);
        } else if (clazz.equals(WoundHistory.class)) {
            io.realm.WoundHistoryRealmProxy.insert(realm, (WoundHistory) object, cache);
        } else if (clazz.equals(Documentation.class)) {
            io.realm.DocumentationRealmProxy.insert(realm, (Documentation) object, cache);
        } else if (clazz.equals(DocumentationItems.class)) {
            io.realm.DocumentationItemsRealmProxy.insert(realm, (DocumentationItems) object, cache);
        } else if (clazz.equals(WoundArea.class)) {
            io.realm.WoundAreaRealmProxy.insert(realm, (WoundArea) object, cache);
        } else if (clazz.equals(WoundMarker.class)) {
            io.realm.WoundMarkerRealmProxy.insert(realm, (WoundMarker) object, cache);
        } else if (clazz.equals(Validation.class)) {
            io.realm.ValidationRealmProxy.insert(realm, (Validation) object, cache);
        } else if (clazz.equals(Wound.class)) {
            io.realm.WoundRealmProxy.insert(realm, (Wound) object, cache);
        } else if (clazz.equals(WoundMarkersContainer.class)) {
            io.realm.WoundMarkersContainerRealmProxy.insert(realm, (WoundMarkersContainer) object, cache);
        } else if (clazz.equals(WoundOrder.class)) {
            io.realm.WoundOrderRealmProxy.insert(realm, (WoundOrder) object, cache);
        } else if (clazz.equals(FlowSheetDescriptor.class)) {
            io.realm.FlowSheetDescriptorRealmProxy.insert(realm, (FlowSheetDescriptor) object, cache);
        } else {
            // Unlisted classes throw before anything is written, since the only write call sits
            // inside the matching branch.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Bulk insert that builds one cache for the whole collection and routes every element by the
     * class of the first element. The first element goes through the single-object proxy insert.
     * The rest go through the same proxy's iterator-based insert, and both calls share the cache.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // The iterator is created before the cache, so a null collection throws
        // NullPointerException here and nothing is written.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // The capacity hint equals the element count, for example 5 for five objects. The map is
        // local to this call, so nothing recorded in it survives once the method returns.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // An empty collection skips everything: no class is resolved, no proxy is called and no
        // exception is raised, so the call returns silently.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            // Only the first element decides the branch. With three Wound objects, Wound is
            // matched after 31 tests, and the first Wound goes through WoundRealmProxy.insert with
            // the shared cache.
            if (clazz.equals(Measurement.class)) {
                io.realm.MeasurementRealmProxy.insert(realm, (Measurement) object, cache);
            } else if (clazz.equals(WoundOrdersResponseData.class)) {
                io.realm.WoundOrdersResponseDataRealmProxy.insert(realm, (WoundOrdersResponseData) object, cache);
            } else if (clazz.equals(Coordinates.class)) {
                io.realm.CoordinatesRealmProxy.insert(realm, (Coordinates) object, cache);
            } else if (clazz.equals(Error.class)) {
                io.realm.ErrorRealmProxy.insert(realm, (Error) object, cache);
            } else if (clazz.equals(WoundDocumentationOption.class)) {
                io.realm.WoundDocumentationOptionRealmProxy.insert(realm, (WoundDocumentationOption) object, cache);
            } else if (clazz.equals(WoundValidationError.class)) {
                io.realm.WoundValidationErrorRealmProxy.insert(realm, (WoundValidationError) object, cache);
            } else if (clazz.equals(WoundsHistoryModel.class)) {
                io.realm.WoundsHistoryModelRealmProxy.insert(realm, (WoundsHistoryModel) object, cache);
            } else if (clazz.equals(WoundDocumentationLookupObject.class)) {
                io.realm.WoundDocumentationLookupObjectRealmProxy.insert(realm, (WoundDocumentationLookupObject) object, cache);
            } else if (clazz.equals(WoundListResponse.class)) {
                io.realm.WoundListResponseRealmProxy.insert(realm, (WoundListResponse) object, cache);
            } else if (clazz.equals(WoundCountPerSide.class)) {
                io.realm.WoundCountPerSideRealmProxy.insert(realm, (WoundCountPerSide) object, cache);
            } else if (clazz.equals(Asset.class)) {
                io.realm.AssetRealmProxy.insert(realm, (Asset) object, cache);
            } else if (clazz.equals(ReactivationSetupResponse.class)) {
                io.realm.ReactivationSetupResponseRealmProxy.insert(realm, (ReactivationSetupResponse) object, cache);
            } else if (clazz.equals(FlowSheet.class)) {
                io.realm.FlowSheetRealmProxy.insert(realm, (FlowSheet) object, cache);
            } else if (clazz.equals(WoundsHistoryResponseData.class)) {
                io.realm.WoundsHistoryResponseDataRealmProxy.insert(realm, (WoundsHistoryResponseData) object, cache);
            } else if (clazz.equals(WoundInfo.class)) {
                io.realm.WoundInfoRealmProxy.insert(realm, (WoundInfo) object, cache);
            } else if (clazz.equals(WoundLocation.class)) {
                io.realm.WoundLocationRealmProxy.insert(realm, (WoundLocation) object, cache);
            } else if (clazz.equals(ScoreChart.class)) {
                io.realm.ScoreChartRealmProxy.insert(realm, (ScoreChart) object, cache);
            } else if (clazz.equals(ReactivationSetup.class)) {
                io.realm.ReactivationSetupRealmProxy.insert(realm, (ReactivationSetup) object, cache);
            } else if (clazz.equals(BodySide.class)) {
                io.realm.BodySideRealmProxy.insert(realm, (BodySide) object, cache);
            } else if (clazz.equals(RestageOptionsObj.class)) {
                io.realm.RestageOptionsObjRealmProxy.insert(realm, (RestageOptionsObj) object, cache);
            } else if (clazz.equals(WoundRestageOption.class)) {
                io.realm.WoundRestageOptionRealmProxy.insert(realm, (WoundRestageOption) object, cache);
            } else if (clazz.equals(PatientWound.class)) {
                io.realm.PatientWoundRealmProxy.insert(realm, (PatientWound) object, cache);
            } else if (clazz.equals(Score.class)) {
                io.realm.ScoreRealmProxy.insert(realm, (Score) object, cache);
            } else if (clazz.equals(ActiveWound.class)) {
                io.realm.ActiveWoundRealmProxy.insert(realm, (ActiveWound) object, cache);
            } else if (clazz.equals(WoundHistory.class)) {
                io.realm.WoundHistoryRealmProxy.insert(realm, (WoundHistory) object, cache);
            } else if (clazz.equals(Documentation.class)) {
                io.realm.DocumentationRealmProxy.insert(realm, (Documentation) object, cache);
            } else if (clazz.equals(DocumentationItems.class)) {
                io.realm.DocumentationItemsRealmProxy.insert(realm, (DocumentationItems) object, cache);
            } else if (clazz.equals(WoundArea.class)) {
                io.realm.WoundAreaRealmProxy.insert(realm, (WoundArea) object, cache);
            } else if (clazz.equals(WoundMarker.class)) {
                io.realm.WoundMarkerRealmProxy.insert(realm, (WoundMarker) object, cache);
            } else if (clazz.equals(Validation.class)) {
                io.realm.ValidationRealmProxy.insert(realm, (Validation) object, cache);
            } else if (clazz.equals(Wound.class)) {
                io.realm.WoundRealmProxy.insert(realm, (Wound) object, cache);
            } else if (clazz.equals(WoundMarkersContainer.class)) {
                io.realm.WoundMarkersContainerRealmProxy.insert(realm, (WoundMarkersContainer) object, cache);
            } else if (clazz.equals(WoundOrder.class)) {
                io.realm.WoundOrderRealmProxy.insert(realm, (WoundOrder) object, cache);
            } else if (clazz.equals(FlowSheetDescriptor.class)) {
                io.realm.FlowSheetDescriptorRealmProxy.insert(realm, (FlowSheetDescriptor) object, cache);
            } else {
                // If the first element's class is unknown, the method throws before the iterator
                // is advanced any further, so none of the later elements are touched.
                throw getMissingProxyClassException(clazz);
            }
            // A one-element collection stops here, because the iterator is already exhausted. For
            // longer collections the iterator has already moved past the first element when it is
            // handed on. The proxy therefore starts at the second element, and the first is not
            // inserted twice.
            if (iterator.hasNext()) {
                // The chain is evaluated a second time with the same clazz, so the three-Wound
                // example costs 31 tests for the first element and 31 again here. The mediator
                // does not inspect the elements after the first: they are routed by the first
                // element's class.
                if (clazz.equals(Measurement.class)) {
                    // Passing the iterator rather than the collection keeps the first element from
                    // being repeated. The proxy receives only what remains, which in the example
                    // is the second and third Wound.
                    io.realm.MeasurementRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(WoundOrdersResponseData.class)) {
                    io.realm.WoundOrdersResponseDataRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Coordinates.class)) {
                    io.realm.CoordinatesRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Error.class)) {
                    io.realm.ErrorRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(WoundDocumentationOption.class)) {
                    io.realm.WoundDocumentationOptionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(WoundValidationError.class)) {
                    io.realm.WoundValidationErrorRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(WoundsHistoryModel.class)) {
                    io.realm.WoundsHistoryModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(WoundDocumentationLookupObject.class)) {
                    io.realm.WoundDocumentationLookupObjectRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(WoundListResponse.class)) {
                    io.realm.WoundListResponseRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(WoundCountPerSide.class)) {
                    io.realm.WoundCountPerSideRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Asset.class)) {
                    io.realm.AssetRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ReactivationSetupResponse.class)) {
                    io.realm.ReactivationSetupResponseRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(FlowSheet.class)) {
                    io.realm.FlowSheetRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(WoundsHistoryResponseData.class)) {
                    io.realm.WoundsHistoryResponseDataRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(WoundInfo.class)) {
                    io.realm.WoundInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(WoundLocation.class)) {
                    io.realm.WoundLocationRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ScoreChart.class)) {
                    io.realm.ScoreChartRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ReactivationSetup.class)) {
                    io.realm.ReactivationSetupRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(BodySide.class)) {
                    io.realm.BodySideRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RestageOptionsObj.class)) {
                    io.realm.RestageOptionsObjRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(WoundRestageOption.class)) {
                    io.realm.WoundRestageOptionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PatientWound.class)) {
                    io.realm.PatientWoundRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Score.class)) {
                    io.realm.ScoreRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ActiveWound.class)) {
                    io.realm.ActiveWoundRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(WoundHistory.class)) {
                    io.realm.WoundHistoryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Documentation.class)) {
                    io.realm.DocumentationRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DocumentationItems.class)) {
                    io.realm.DocumentationItemsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(WoundArea.class)) {
                    io.realm.WoundAreaRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(WoundMarker.class)) {
                    io.realm.WoundMarkerRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Validation.class)) {
                    io.realm.ValidationRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Wound.class)) {
                    io.realm.WoundRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(WoundMarkersContainer.class)) {
                    io.realm.WoundMarkersContainerRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(WoundOrder.class)) {
                    io.realm.WoundOrderRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(FlowSheetDescriptor.class)) {
                    io.realm.FlowSheetDescriptorRealmProxy.insert(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Insert-or-update counterpart of the single-object insert. The class is resolved from the
     * object in the same way and the cache of Long values is passed through in the same way, but
     * each branch calls the proxy's insertOrUpdate instead of insert.
     */
    @Override
    public void insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // Like insert, this method has no checkClass step. An object of an unlisted class falls
        // through all 34 tests to the exception below without any proxy being called.
        if (clazz.equals(Measurement.class)) {
            io.realm.MeasurementRealmProxy.insertOrUpdate(realm, (Measurement) obj, cache);
        } else if (clazz.equals(WoundOrdersResponseData.class)) {
            io.realm.WoundOrdersResponseDataRealmProxy.insertOrUpdate(realm, (WoundOrdersResponseData) obj, cache);
        } else if (clazz.equals(Coordinates.class)) {
            io.realm.CoordinatesRealmProxy.insertOrUpdate(realm, (Coordinates) obj, cache);
        } else if (clazz.equals(Error.class)) {
            io.realm.ErrorRealmProxy.insertOrUpdate(realm, (Error) obj, cache);
        } else if (clazz.equals(WoundDocumentationOption.class)) {
            io.realm.WoundDocumentationOptionRealmProxy.insertOrUpdate(realm, (WoundDocumentationOption) obj, cache);
        } else if (clazz.equals(WoundValidationError.class)) {
            io.realm.WoundValidationErrorRealmProxy.insertOrUpdate(realm, (WoundValidationError) obj, cache);
        } else if (clazz.equals(WoundsHistoryModel.class)) {
            io.realm.WoundsHistoryModelRealmProxy.insertOrUpdate(realm, (WoundsHistoryModel) obj, cache);
        } else if (clazz.equals(WoundDocumentationLookupObject.class)) {
            io.realm.WoundDocumentationLookupObjectRealmProxy.insertOrUpdate(realm, (WoundDocumentationLookupObject) obj, cache);
        } else if (clazz.equals(WoundListResponse.class)) {
            io.realm.WoundListResponseRealmProxy.insertOrUpdate(realm, (WoundListResponse) obj, cache);
        } else if (clazz.equals(WoundCountPerSide.class)) {
            io.realm.WoundCountPerSideRealmProxy.insertOrUpdate(realm, (WoundCountPerSide) obj, cache);
        } else if (clazz.equals(Asset.class)) {
            io.realm.AssetRealmProxy.insertOrUpdate(realm, (Asset) obj, cache);
        } else if (clazz.equals(ReactivationSetupResponse.class)) {
            io.realm.ReactivationSetupResponseRealmProxy.insertOrUpdate(realm, (ReactivationSetupResponse) obj, cache);
        } else if (clazz.equals(FlowSheet.class)) {
            io.realm.FlowSheetRealmProxy.insertOrUpdate(realm, (FlowSheet) obj, cache);
        } else if (clazz.equals(WoundsHistoryResponseData.class)) {
            io.realm.WoundsHistoryResponseDataRealmProxy.insertOrUpdate(realm, (WoundsHistoryResponseData) obj, cache);
        } else if (clazz.equals(WoundInfo.class)) {
            io.realm.WoundInfoRealmProxy.insertOrUpdate(realm, (WoundInfo) obj, cache);
        } else if (clazz.equals(WoundLocation.class)) {
            io.realm.WoundLocationRealmProxy.insertOrUpdate(realm, (WoundLocation) obj, cache);
        } else if (clazz.equals(ScoreChart.class)) {
            io.realm.ScoreChartRealmProxy.insertOrUpdate(realm, (ScoreChart) obj, cache);
        } else if (clazz.equals(ReactivationSetup.class)) {
            io.realm.ReactivationSetupRealmProxy.insertOrUpdate(realm, (ReactivationSetup) obj, cache);
        } else if (clazz.equals(BodySide.class)) {
            io.realm.BodySideRealmProxy.insertOrUpdate(realm, (BodySide) obj, cache);
        } else if (clazz.equals(RestageOptionsObj.class)) {
            io.realm.RestageOptionsObjRealmProxy.insertOrUpdate(realm, (RestageOptionsObj) obj, cache);
        } else if (clazz.equals(WoundRestageOption.class)) {
            io.realm.WoundRestageOptionRealmProxy.insertOrUpdate(realm, (WoundRestageOption) obj, cache);
        } else if (clazz.equals(PatientWound.class)) {
            io.realm.PatientWoundRealmProxy.insertOrUpdate(realm, (PatientWound) obj, cache);
        } else if (clazz.equals(Score.class)) {
            io.realm.ScoreRealmProxy.insertOrUpdate(realm, (Score) obj, cache);
        } else if (clazz.equals(ActiveWound.class)) {
            io.realm.ActiveWoundRealmProxy.insertOrUpdate(realm, (ActiveWound) obj, cache);
        } else if (clazz.equals(WoundHistory.class)) {
            io.realm.WoundHistoryRealmProxy.insertOrUpdate(realm, (WoundHistory) obj, cache);
        } else if (clazz.equals(Documentation.class)) {
            io.realm.DocumentationRealmProxy.insertOrUpdate(realm, (Documentation) obj, cache);
        } else if (clazz.equals(DocumentationItems.class)) {
            io.realm.DocumentationItemsRealmProxy.insertOrUpdate(realm, (DocumentationItems) obj, cache);
        } else if (clazz.equals(WoundArea.class)) {
            io.realm.WoundAreaRealmProxy.insertOrUpdate(realm, (WoundArea) obj, cache);
        } else if (clazz.equals(WoundMarker.class)) {
            io.realm.WoundMarkerRealmProxy.insertOrUpdate(realm, (WoundMarker) obj, cache);
        } else if (clazz.equals(Validation.class)) {
            io.realm.ValidationRealmProxy.insertOrUpdate(realm, (Validation) obj, cache);
        } else if (clazz.equals(Wound.class)) {
            io.realm.WoundRealmProxy.insertOrUpdate(realm, (Wound) obj, cache);
        } else if (clazz.equals(WoundMarkersContainer.class)) {
            io.realm.WoundMarkersContainerRealmProxy.insertOrUpdate(realm, (WoundMarkersContainer) obj, cache);
        } else if (clazz.equals(WoundOrder.class)) {
            io.realm.WoundOrderRealmProxy.insertOrUpdate(realm, (WoundOrder) obj, cache);
        } else if (clazz.equals(FlowSheetDescriptor.class)) {
            io.realm.FlowSheetDescriptorRealmProxy.insertOrUpdate(realm, (FlowSheetDescriptor) obj, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Collection form of insertOrUpdate, structured like the bulk insert. Empty input does
     * nothing. The first element picks the proxy and is written on its own, and the remaining
     * elements go to that proxy's iterator-based insertOrUpdate with the same cache.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // One cache serves both proxy calls, so whatever the first call records is visible to the
        // call that handles the rest of the collection.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            // As with bulk insert, a collection whose first element is a Score resolves to the
            // 23rd branch. That choice then decides the proxy for every element that follows.
            if (clazz.equals(Measurement.class)) {
                io.realm.MeasurementRealmProxy.insertOrUpdate(realm, (Measurement) object, cache);
            } else if (clazz.equals(WoundOrdersResponseData.class)) {
                io.realm.WoundOrdersResponseDataRealmProxy.insertOrUpdate(realm, (WoundOrdersResponseData) object, cache);
            } else if (clazz.equals(Coordinates.class)) {
                io.realm.CoordinatesRealmProxy.insertOrUpdate(realm, (Coordinates) object, cache);
            } else if (clazz.equals(Error.class)) {
                io.realm.ErrorRealmProxy.insertOrUpdate(realm, (Error) object, cache);
            } else if (clazz.equals(WoundDocumentationOption.class)) {
                io.realm.WoundDocumentationOptionRealmProxy.insertOrUpdate(realm, (WoundDocumentationOption) object, cache);
            } else if (clazz.equals(WoundValidationError.class)) {
                io.realm.WoundValidationErrorRealmProxy.insertOrUpdate(realm, (WoundValidationError) object, cache);
            } else if (clazz.equals(WoundsHistoryModel.class)) {
                io.realm.WoundsHistoryModelRealmProxy.insertOrUpdate(realm, (WoundsHistoryModel) object, cache);
            } else if (clazz.equals(WoundDocumentationLookupObject.class)) {
                io.realm.WoundDocumentationLookupObjectRealmProxy.insertOrUpdate(realm, (WoundDocumentationLookupObject) object, cache);
            } else if (clazz.equals(WoundListResponse.class)) {
                io.realm.WoundListResponseRealmProxy.insertOrUpdate(realm, (WoundListResponse) object, cache);
            } else if (clazz.equals(WoundCountPerSide.class)) {
                io.realm.WoundCountPerSideRealmProxy.insertOrUpdate(realm, (WoundCountPerSide) object, cache);
            } else if (clazz.equals(Asset.class)) {
                io.realm.AssetRealmProxy.insertOrUpdate(realm, (Asset) object, cache);
            } else if (clazz.equals(ReactivationSetupResponse.class)) {
                io.realm.ReactivationSetupResponseRealmProxy.insertOrUpdate(realm, (ReactivationSetupResponse) object, cache);
            } else if (clazz.equals(FlowSheet.class)) {
                io.realm.FlowSheetRealmProxy.insertOrUpdate(realm, (FlowSheet) object, cache);
            } else if (clazz.equals(WoundsHistoryResponseData.class)) {
                io.realm.WoundsHistoryResponseDataRealmProxy.insertOrUpdate(realm, (WoundsHistoryResponseData) object, cache);
            } else if (clazz.equals(WoundInfo.class)) {
                io.realm.WoundInfoRealmProxy.insertOrUpdate(realm, (WoundInfo) object, cache);
            } else if (clazz.equals(WoundLocation.class)) {
                io.realm.WoundLocationRealmProxy.insertOrUpdate(realm, (WoundLocation) object, cache);
            } else if (clazz.equals(ScoreChart.class)) {
                io.realm.ScoreChartRealmProxy.insertOrUpdate(realm, (ScoreChart) object, cache);
            } else if (clazz.equals(ReactivationSetup.class)) {
                io.realm.ReactivationSetupRealmProxy.insertOrUpdate(realm, (ReactivationSetup) object, cache);
            } else if (clazz.equals(BodySide.class)) {
                io.realm.BodySideRealmProxy.insertOrUpdate(realm, (BodySide) object, cache);
            } else if (clazz.equals(RestageOptionsObj.class)) {
                io.realm.RestageOptionsObjRealmProxy.insertOrUpdate(realm, (RestageOptionsObj) object, cache);
            } else if (clazz.equals(WoundRestageOption.class)) {
                io.realm.WoundRestageOptionRealmProxy.insertOrUpdate(realm, (WoundRestageOption) object, cache);
            } else if (clazz.equals(PatientWound.class)) {
                io.realm.PatientWoundRealmProxy.insertOrUpdate(realm, (PatientWound) object, cache);
            } else if (clazz.equals(Score.class)) {
                io.realm.ScoreRealmProxy.insertOrUpdate(realm, (Score) object, cache);
            } else if (clazz.equals(ActiveWound.class)) {
                io.realm.ActiveWoundRealmProxy.insertOrUpdate(realm, (ActiveWound) object, cache);
            } else if (clazz.equals(WoundHistory.class)) {
                io.realm.WoundHistoryRealmProxy.insertOrUpdate(realm, (WoundHistory) object, cache);
            } else if (clazz.equals(Documentation.class)) {
                io.realm.DocumentationRealmProxy.insertOrUpdate(realm, (Documentation) object, cache);
            } else if (clazz.equals(DocumentationItems.class)) {
                io.realm.DocumentationItemsRealmProxy.insertOrUpdate(realm, (DocumentationItems) object, cache);
            } else if (clazz.equals(WoundArea.class)) {
                io.realm.WoundAreaRealmProxy.insertOrUpdate(realm, (WoundArea) object, cache);
            } else if (clazz.equals(WoundMarker.class)) {
                io.realm.WoundMarkerRealmProxy.insertOrUpdate(realm, (WoundMarker) object, cache);
            } else if (clazz.equals(Validation.class)) {
                io.realm.ValidationRealmProxy.insertOrUpdate(realm, (Validation) object, cache);
            } else if (clazz.equals(Wound.class)) {
                io.realm.WoundRealmProxy.insertOrUpdate(realm, (Wound) object, cache);
            } else if (clazz.equals(WoundMarkersContainer.class)) {
                io.realm.WoundMarkersContainerRealmProxy.insertOrUpdate(realm, (WoundMarkersContainer) object, cache);
            } else if (clazz.equals(WoundOrder.class)) {
                io.realm.WoundOrderRealmProxy.insertOrUpdate(realm, (WoundOrder) object, cache);
            } else if (clazz.equals(FlowSheetDescriptor.class)) {
                io.realm.FlowSheetDescriptorRealmProxy.insertOrUpdate(realm, (FlowSheetDescriptor) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // With a single element the second dispatch is skipped. Otherwise the already-advanced
            // iterator is forwarded, so this method hands the first element to a proxy only once.
            if (iterator.hasNext()) {
                if (clazz.equals(Measurement.class)) {
                    io.realm.MeasurementRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(WoundOrdersResponseData.class)) {
                    io.realm.WoundOrdersResponseDataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Coordinates.class)) {
                    io.realm.CoordinatesRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Error.class)) {
                    io.realm.ErrorRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(WoundDocumentationOption.class)) {
                    io.realm.WoundDocumentationOptionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(WoundValidationError.class)) {
                    io.realm.WoundValidationErrorRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(WoundsHistoryModel.class)) {
                    io.realm.WoundsHistoryModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(WoundDocumentationLookupObject.class)) {
                    io.realm.WoundDocumentationLookupObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(WoundListResponse.class)) {
                    io.realm.WoundListResponseRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(WoundCountPerSide.class)) {
                    io.realm.WoundCountPerSideRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Asset.class)) {
                    io.realm.AssetRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ReactivationSetupResponse.class)) {
                    io.realm.ReactivationSetupResponseRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(FlowSheet.class)) {
                    io.realm.FlowSheetRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(WoundsHistoryResponseData.class)) {
                    io.realm.WoundsHistoryResponseDataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(WoundInfo.class)) {
                    io.realm.WoundInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(WoundLocation.class)) {
                    io.realm.WoundLocationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ScoreChart.class)) {
                    io.realm.ScoreChartRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ReactivationSetup.class)) {
                    io.realm.ReactivationSetupRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(BodySide.class)) {
                    io.realm.BodySideRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RestageOptionsObj.class)) {
                    io.realm.RestageOptionsObjRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(WoundRestageOption.class)) {
                    io.realm.WoundRestageOptionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PatientWound.class)) {
                    io.realm.PatientWoundRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Score.class)) {
                    io.realm.ScoreRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ActiveWound.class)) {
                    io.realm.ActiveWoundRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(WoundHistory.class)) {
                    io.realm.WoundHistoryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Documentation.class)) {
                    io.realm.DocumentationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DocumentationItems.class)) {
                    io.realm.DocumentationItemsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(WoundArea.class)) {
                    io.realm.WoundAreaRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(WoundMarker.class)) {
                    io.realm.WoundMarkerRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Validation.class)) {
                    io.realm.ValidationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Wound.class)) {
                    io.realm.WoundRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(WoundMarkersContainer.class)) {
                    io.realm.WoundMarkersContainerRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(WoundOrder.class)) {
                    io.realm.WoundOrderRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(FlowSheetDescriptor.class)) {
                    io.realm.FlowSheetDescriptorRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Creates or updates one object of the requested class from an org.json JSONObject by
     * delegating to that class's proxy. update is passed through unchanged. Any JSONException the
     * proxy raises reaches the caller directly, because nothing here catches it.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Unlike the object-based methods, this method takes the class from the caller, so
        // checkClass guards it before the JSON is handed to any proxy.
        checkClass(clazz);

        if (clazz.equals(Measurement.class)) {
            // The proxy's return value is cast to E through clazz. A request for Measurement.class
            // returns on the first test with whatever MeasurementRealmProxy built from the JSON.
            return clazz.cast(io.realm.MeasurementRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(WoundOrdersResponseData.class)) {
            return clazz.cast(io.realm.WoundOrdersResponseDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Coordinates.class)) {
            return clazz.cast(io.realm.CoordinatesRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Error.class)) {
            return clazz.cast(io.realm.ErrorRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(WoundDocumentationOption.class)) {
            return clazz.cast(io.realm.WoundDocumentationOptionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(WoundValidationError.class)) {
            return clazz.cast(io.realm.WoundValidationErrorRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(WoundsHistoryModel.class)) {
            return clazz.cast(io.realm.WoundsHistoryModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(WoundDocumentationLookupObject.class)) {
            return clazz.cast(io.realm.WoundDocumentationLookupObjectRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(WoundListResponse.class)) {
            return clazz.cast(io.realm.WoundListResponseRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(WoundCountPerSide.class)) {
            return clazz.cast(io.realm.WoundCountPerSideRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Asset.class)) {
            return clazz.cast(io.realm.AssetRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ReactivationSetupResponse.class)) {
            return clazz.cast(io.realm.ReactivationSetupResponseRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(FlowSheet.class)) {
            return clazz.cast(io.realm.FlowSheetRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(WoundsHistoryResponseData.class)) {
            return clazz.cast(io.realm.WoundsHistoryResponseDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(WoundInfo.class)) {
            return clazz.cast(io.realm.WoundInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(WoundLocation.class)) {
            return clazz.cast(io.realm.WoundLocationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ScoreChart.class)) {
            return clazz.cast(io.realm.ScoreChartRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ReactivationSetup.class)) {
            return clazz.cast(io.realm.ReactivationSetupRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(BodySide.class)) {
            return clazz.cast(io.realm.BodySideRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RestageOptionsObj.class)) {
            return clazz.cast(io.realm.RestageOptionsObjRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(WoundRestageOption.class)) {
            return clazz.cast(io.realm.WoundRestageOptionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PatientWound.class)) {
            return clazz.cast(io.realm.PatientWoundRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Score.class)) {
            return clazz.cast(io.realm.ScoreRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ActiveWound.class)) {
            return clazz.cast(io.realm.ActiveWoundRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(WoundHistory.class)) {
            return clazz.cast(io.realm.WoundHistoryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Documentation.class)) {
            return clazz.cast(io.realm.DocumentationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DocumentationItems.class)) {
            return clazz.cast(io.realm.DocumentationItemsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(WoundArea.class)) {
            return clazz.cast(io.realm.WoundAreaRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(WoundMarker.class)) {
            return clazz.cast(io.realm.WoundMarkerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Validation.class)) {
            return clazz.cast(io.realm.ValidationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Wound.class)) {
            return clazz.cast(io.realm.WoundRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(WoundMarkersContainer.class)) {
            return clazz.cast(io.realm.WoundMarkersContainerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(WoundOrder.class)) {
            return clazz.cast(io.realm.WoundOrderRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(FlowSheetDescriptor.class)) {
            return clazz.cast(io.realm.FlowSheetDescriptorRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            // For an unlisted class the JSON object is not read at all: the exception is thrown
            // before any proxy receives it.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Reads one object of the requested class from an android.util.JsonReader stream by delegating
     * to its proxy. The reader is passed on as it is, so the mediator neither opens nor closes it.
     * IOException from reading reaches the caller, because nothing here catches it.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        checkClass(clazz);

        // The order is the same fixed order as elsewhere, so FlowSheetDescriptor is matched only
        // on the 34th and last test.
        if (clazz.equals(Measurement.class)) {
            return clazz.cast(io.realm.MeasurementRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(WoundOrdersResponseData.class)) {
            return clazz.cast(io.realm.WoundOrdersResponseDataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Coordinates.class)) {
            return clazz.cast(io.realm.CoordinatesRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Error.class)) {
            return clazz.cast(io.realm.ErrorRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(WoundDocumentationOption.class)) {
            return clazz.cast(io.realm.WoundDocumentationOptionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(WoundValidationError.class)) {
            return clazz.cast(io.realm.WoundValidationErrorRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(WoundsHistoryModel.class)) {
            return clazz.cast(io.realm.WoundsHistoryModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(WoundDocumentationLookupObject.class)) {
            return clazz.cast(io.realm.WoundDocumentationLookupObjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(WoundListResponse.class)) {
            return clazz.cast(io.realm.WoundListResponseRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(WoundCountPerSide.class)) {
            return clazz.cast(io.realm.WoundCountPerSideRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Asset.class)) {
            return clazz.cast(io.realm.AssetRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ReactivationSetupResponse.class)) {
            return clazz.cast(io.realm.ReactivationSetupResponseRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(FlowSheet.class)) {
            return clazz.cast(io.realm.FlowSheetRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(WoundsHistoryResponseData.class)) {
            return clazz.cast(io.realm.WoundsHistoryResponseDataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(WoundInfo.class)) {
            return clazz.cast(io.realm.WoundInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(WoundLocation.class)) {
            return clazz.cast(io.realm.WoundLocationRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ScoreChart.class)) {
            return clazz.cast(io.realm.ScoreChartRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ReactivationSetup.class)) {
            return clazz.cast(io.realm.ReactivationSetupRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(BodySide.class)) {
            return clazz.cast(io.realm.BodySideRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RestageOptionsObj.class)) {
            return clazz.cast(io.realm.RestageOptionsObjRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(WoundRestageOption.class)) {
            return clazz.cast(io.realm.WoundRestageOptionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PatientWound.class)) {
            return clazz.cast(io.realm.PatientWoundRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Score.class)) {
            return clazz.cast(io.realm.ScoreRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ActiveWound.class)) {
            return clazz.cast(io.realm.ActiveWoundRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(WoundHistory.class)) {
            return clazz.cast(io.realm.WoundHistoryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Documentation.class)) {
            return clazz.cast(io.realm.DocumentationRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DocumentationItems.class)) {
            return clazz.cast(io.realm.DocumentationItemsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(WoundArea.class)) {
            return clazz.cast(io.realm.WoundAreaRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(WoundMarker.class)) {
            return clazz.cast(io.realm.WoundMarkerRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Validation.class)) {
            return clazz.cast(io.realm.ValidationRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Wound.class)) {
            return clazz.cast(io.realm.WoundRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(WoundMarkersContainer.class)) {
            return clazz.cast(io.realm.WoundMarkersContainerRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(WoundOrder.class)) {
            return clazz.cast(io.realm.WoundOrderRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(FlowSheetDescriptor.class)) {
            return clazz.cast(io.realm.FlowSheetDescriptorRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            // An unknown class throws before the reader is used, leaving the stream position as it
            // was when the method was called.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Produces an unmanaged copy of a realm object by asking its proxy for one. It passes the
     * starting depth as 0, together with the caller's maxDepth and cache. Unlike copyOrUpdate and
     * insert, there is no instanceof test: the class is resolved by getSuperclass alone.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // realmObject is a generated proxy, so its superclass is the model class
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        // If a plain model instance is passed, its superclass is whatever that model class
        // extends. Unless that superclass is one of the 34 listed classes, every test fails and
        // the missing-proxy exception is thrown. A null realmObject throws NullPointerException at
        // getClass.
        if (clazz.equals(Measurement.class)) {
            // The literal 0 marks the object passed in as the starting level of the copy. maxDepth
            // and the cache map are forwarded unchanged, so one cache can be shared across several
            // detach calls.
            return clazz.cast(io.realm.MeasurementRealmProxy.createDetachedCopy((Measurement)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(WoundOrdersResponseData.class)) {
            return clazz.cast(io.realm.WoundOrdersResponseDataRealmProxy.createDetachedCopy((WoundOrdersResponseData)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Coordinates.class)) {
            return clazz.cast(io.realm.CoordinatesRealmProxy.createDetachedCopy((Coordinates)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Error.class)) {
            return clazz.cast(io.realm.ErrorRealmProxy.createDetachedCopy((Error)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(WoundDocumentationOption.class)) {
            return clazz.cast(io.realm.WoundDocumentationOptionRealmProxy.createDetachedCopy((WoundDocumentationOption)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(WoundValidationError.class)) {
            return clazz.cast(io.realm.WoundValidationErrorRealmProxy.createDetachedCopy((WoundValidationError)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(WoundsHistoryModel.class)) {
            return clazz.cast(io.realm.WoundsHistoryModelRealmProxy.createDetachedCopy((WoundsHistoryModel)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(WoundDocumentationLookupObject.class)) {
            return clazz.cast(io.realm.WoundDocumentationLookupObjectRealmProxy.createDetachedCopy((WoundDocumentationLookupObject)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(WoundListResponse.class)) {
            return clazz.cast(io.realm.WoundListResponseRealmProxy.createDetachedCopy((WoundListResponse)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(WoundCountPerSide.class)) {
            return clazz.cast(io.realm.WoundCountPerSideRealmProxy.createDetachedCopy((WoundCountPerSide)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Asset.class)) {
            return clazz.cast(io.realm.AssetRealmProxy.createDetachedCopy((Asset)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ReactivationSetupResponse.class)) {
            return clazz.cast(io.realm.ReactivationSetupResponseRealmProxy.createDetachedCopy((ReactivationSetupResponse)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(FlowSheet.class)) {
            return clazz.cast(io.realm.FlowSheetRealmProxy.createDetachedCopy((FlowSheet)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(WoundsHistoryResponseData.class)) {
            return clazz.cast(io.realm.WoundsHistoryResponseDataRealmProxy.createDetachedCopy((WoundsHistoryResponseData)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(WoundInfo.class)) {
            return clazz.cast(io.realm.WoundInfoRealmProxy.createDetachedCopy((WoundInfo)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(WoundLocation.class)) {
            return clazz.cast(io.realm.WoundLocationRealmProxy.createDetachedCopy((WoundLocation)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ScoreChart.class)) {
            return clazz.cast(io.realm.ScoreChartRealmProxy.createDetachedCopy((ScoreChart)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ReactivationSetup.class)) {
            return clazz.cast(io.realm.ReactivationSetupRealmProxy.createDetachedCopy((ReactivationSetup)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(BodySide.class)) {
            return clazz.cast(io.realm.BodySideRealmProxy.createDetachedCopy((BodySide)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RestageOptionsObj.class)) {
            return clazz.cast(io.realm.RestageOptionsObjRealmProxy.createDetachedCopy((RestageOptionsObj)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(WoundRestageOption.class)) {
            return clazz.cast(io.realm.WoundRestageOptionRealmProxy.createDetachedCopy((WoundRestageOption)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PatientWound.class)) {
            return clazz.cast(io.realm.PatientWoundRealmProxy.createDetachedCopy((PatientWound)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Score.class)) {
            return clazz.cast(io.realm.ScoreRealmProxy.createDetachedCopy((Score)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ActiveWound.class)) {
            return clazz.cast(io.realm.ActiveWoundRealmProxy.createDetachedCopy((ActiveWound)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(WoundHistory.class)) {
            return clazz.cast(io.realm.WoundHistoryRealmProxy.createDetachedCopy((WoundHistory)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Documentation.class)) {
            return clazz.cast(io.realm.DocumentationRealmProxy.createDetachedCopy((Documentation)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DocumentationItems.class)) {
            return clazz.cast(io.realm.DocumentationItemsRealmProxy.createDetachedCopy((DocumentationItems)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(WoundArea.class)) {
            return clazz.cast(io.realm.WoundAreaRealmProxy.createDetachedCopy((WoundArea)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(WoundMarker.class)) {
            return clazz.cast(io.realm.WoundMarkerRealmProxy.createDetachedCopy((WoundMarker)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Validation.class)) {
            return clazz.cast(io.realm.ValidationRealmProxy.createDetachedCopy((Validation)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Wound.class)) {
            return clazz.cast(io.realm.WoundRealmProxy.createDetachedCopy((Wound)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(WoundMarkersContainer.class)) {
            return clazz.cast(io.realm.WoundMarkersContainerRealmProxy.createDetachedCopy((WoundMarkersContainer)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(WoundOrder.class)) {
            return clazz.cast(io.realm.WoundOrderRealmProxy.createDetachedCopy((WoundOrder)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(FlowSheetDescriptor.class)) {
            return clazz.cast(io.realm.FlowSheetDescriptorRealmProxy.createDetachedCopy((FlowSheetDescriptor)realmObject, 0, maxDepth, cache));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Reports a constant true. This mediator never reads the value itself; it only answers the
     * base class's query.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
