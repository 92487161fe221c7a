/*
 * Sets five service and database fields on AdvancedScheduleDetail for Dagger. The fields hold the
 * Oasis schema, notes and tooltip web services, an offline notes database and the schedule web
 * service. The constructor and create only store one provider per field, so no dependency is
 * fetched until injectMembers runs. injectMembers then calls each provider's get in a fixed order
 * and passes the result to the matching static setter, one field per setter. The setters assign
 * whatever they are given, so they can also be called one at a time.
 */
package com.welrerix.agencycore.schedule;

import dalmefen.com.notesv2library.common.model.offline.interfaces.NotesV2IOfflineDatabase;
import dalmefen.com.notesv2library.common.service.api.interfaces.INotesWebService;

import com.welrerix.agencycore.custom.interfac.IScheduleWebService;
import com.welrerix.agencycore.notesV2.service.notes.api.interfaces.IOasisSchemaWebService;
import com.welrerix.agencycore.service.api.controllers.interfaces.IToolTipWebService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdvancedScheduleDetail_MembersInjector implements MembersInjector<AdvancedScheduleDetail> {
  /**
   * Providers are kept instead of instances, so each injection asks for values again according to
   * each binding's scope.
   */
  private final Provider<IOasisSchemaWebService> mOasisSchemaWebServiceProvider;

  private final Provider<INotesWebService> mNotesWebServiceProvider;

  private final Provider<IToolTipWebService> mTooltipWebServiceProvider;

  private final Provider<NotesV2IOfflineDatabase> mOfflineDatabaseProvider;

  private final Provider<IScheduleWebService> mScheduleWebServiceProvider;

  public AdvancedScheduleDetail_MembersInjector(
      Provider<IOasisSchemaWebService> mOasisSchemaWebServiceProvider,
      Provider<INotesWebService> mNotesWebServiceProvider,
      Provider<IToolTipWebService> mTooltipWebServiceProvider,
      Provider<NotesV2IOfflineDatabase> mOfflineDatabaseProvider,
      Provider<IScheduleWebService> mScheduleWebServiceProvider) {
    this.mOasisSchemaWebServiceProvider = mOasisSchemaWebServiceProvider;
    this.mNotesWebServiceProvider = mNotesWebServiceProvider;
    this.mTooltipWebServiceProvider = mTooltipWebServiceProvider;
    this.mOfflineDatabaseProvider = mOfflineDatabaseProvider;
    this.mScheduleWebServiceProvider = mScheduleWebServiceProvider;
  }

  /**
   * Static factory equal to the constructor, returning the injector as its interface type.
   */
  public static MembersInjector<AdvancedScheduleDetail> create(
      Provider<IOasisSchemaWebService> mOasisSchemaWebServiceProvider,
      Provider<INotesWebService> mNotesWebServiceProvider,
      Provider<IToolTipWebService> mTooltipWebServiceProvider,
      Provider<NotesV2IOfflineDatabase> mOfflineDatabaseProvider,
      Provider<IScheduleWebService> mScheduleWebServiceProvider) {
    return new AdvancedScheduleDetail_MembersInjector(mOasisSchemaWebServiceProvider, mNotesWebServiceProvider, mTooltipWebServiceProvider, mOfflineDatabaseProvider, mScheduleWebServiceProvider);
  }

  @Override
  public void injectMembers(AdvancedScheduleDetail instance) {
    // The five calls run one after another, so if a provider's get throws, the fields after it
    // stay unset while those before it are already assigned.
    injectMOasisSchemaWebService(instance, mOasisSchemaWebServiceProvider.get());
    injectMNotesWebService(instance, mNotesWebServiceProvider.get());
    injectMTooltipWebService(instance, mTooltipWebServiceProvider.get());
    injectMOfflineDatabase(instance, mOfflineDatabaseProvider.get());
    injectMScheduleWebService(instance, mScheduleWebServiceProvider.get());
  }

  /**
   * Each setter writes the field directly, so the field must not be private; it has to be
   * reachable from this package.
   */
  public static void injectMOasisSchemaWebService(AdvancedScheduleDetail instance,
      IOasisSchemaWebService mOasisSchemaWebService) {
    instance.mOasisSchemaWebService = mOasisSchemaWebService;
  }

  public static void injectMNotesWebService(AdvancedScheduleDetail instance,
      INotesWebService mNotesWebService) {
    instance.mNotesWebService = mNotesWebService;
  }

  public static void injectMTooltipWebService(AdvancedScheduleDetail instance,
      IToolTipWebService mTooltipWebService) {
    instance.mTooltipWebService = mTooltipWebService;
  }

  public static void injectMOfflineDatabase(AdvancedScheduleDetail instance,
      NotesV2IOfflineDatabase mOfflineDatabase) {
    instance.mOfflineDatabase = mOfflineDatabase;
  }

  public static void injectMScheduleWebService(AdvancedScheduleDetail instance,
      IScheduleWebService mScheduleWebService) {
    instance.mScheduleWebService = mScheduleWebService;
  }
}
