/*
 * Fills the five dependency fields of a PdfWebService through Dagger's MembersInjector contract.
 * The providers are stored at construction and resolved only when injectMembers runs. It assigns
 * the Context, interceptor, OasisSchema API service, visit-details database and PDF API service in
 * that order, through static helpers that write the fields directly. PdfWebService reads mContext
 * right after its inject call, so that field must be set by the time injection returns.
 */
package com.welrerix.agencycore.service.api.controllers;

import android.content.Context;

import dalmefen.com.notesv2library.common.service.database.interfaces.IVisitDetailsDatabase;

import com.welrerix.agencycore.notesV2.service.notes.api.BaseApiURLInterceptor;
import com.welrerix.agencycore.service.api.controllers.interfaces.IOasisSchemaAPIService;
import com.welrerix.agencycore.service.api.controllers.interfaces.IPdfAPIService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PdfWebService_MembersInjector implements MembersInjector<PdfWebService> {
  /**
   * Each provider is final and is resolved only inside injectMembers, never at construction.
   */
  private final Provider<Context> mContextProvider;

  private final Provider<BaseApiURLInterceptor> mInterceptorProvider;

  private final Provider<IOasisSchemaAPIService> mOasisSchemaWebServiceProvider;

  private final Provider<IVisitDetailsDatabase> mSessionDbProvider;

  private final Provider<IPdfAPIService> mPdfServiceProvider;

  /**
   * Parameter order here matches create and the field order, so a caller must pass the providers
   * in this sequence.
   */
  public PdfWebService_MembersInjector(Provider<Context> mContextProvider,
      Provider<BaseApiURLInterceptor> mInterceptorProvider,
      Provider<IOasisSchemaAPIService> mOasisSchemaWebServiceProvider,
      Provider<IVisitDetailsDatabase> mSessionDbProvider,
      Provider<IPdfAPIService> mPdfServiceProvider) {
    this.mContextProvider = mContextProvider;
    this.mInterceptorProvider = mInterceptorProvider;
    this.mOasisSchemaWebServiceProvider = mOasisSchemaWebServiceProvider;
    this.mSessionDbProvider = mSessionDbProvider;
    this.mPdfServiceProvider = mPdfServiceProvider;
  }

  public static MembersInjector<PdfWebService> create(Provider<Context> mContextProvider,
      Provider<BaseApiURLInterceptor> mInterceptorProvider,
      Provider<IOasisSchemaAPIService> mOasisSchemaWebServiceProvider,
      Provider<IVisitDetailsDatabase> mSessionDbProvider,
      Provider<IPdfAPIService> mPdfServiceProvider) {
    return new PdfWebService_MembersInjector(
        mContextProvider,
        mInterceptorProvider,
        mOasisSchemaWebServiceProvider,
        mSessionDbProvider,
        mPdfServiceProvider);
  }

  /**
   * Calls get() once per provider per injection; with unscoped bindings, a second injection may
   * assign fresh objects.
   */
  @Override
  public void injectMembers(PdfWebService instance) {
    injectMContext(instance, mContextProvider.get());
    injectMInterceptor(instance, mInterceptorProvider.get());
    injectMOasisSchemaWebService(instance, mOasisSchemaWebServiceProvider.get());
    injectMSessionDb(instance, mSessionDbProvider.get());
    injectMPdfService(instance, mPdfServiceProvider.get());
  }

  /**
   * Writes the field directly with no null check. This works because PdfWebService declares its
   * injected fields without a private modifier, in this same package.
   */
  public static void injectMContext(PdfWebService instance, Context mContext) {
    instance.mContext = mContext;
  }

  public static void injectMInterceptor(PdfWebService instance,
      BaseApiURLInterceptor mInterceptor) {
    instance.mInterceptor = mInterceptor;
  }

  public static void injectMOasisSchemaWebService(PdfWebService instance,
      IOasisSchemaAPIService mOasisSchemaWebService) {
    instance.mOasisSchemaWebService = mOasisSchemaWebService;
  }

  public static void injectMSessionDb(PdfWebService instance, IVisitDetailsDatabase mSessionDb) {
    instance.mSessionDb = mSessionDb;
  }

  public static void injectMPdfService(PdfWebService instance, IPdfAPIService mPdfService) {
    instance.mPdfService = mPdfService;
  }
}
