package dalmefen.com.notesv2library.common.service.providers

/**
 * Interface for providing base urls.
 * Base urls should not be expected to ever be able to change with the IBaseUrlProvider abstraction. Instead, any place that needs a value to construct
 * a dynamic base url should use that value directly.
 * WARNING: This class should never be used as a constructor dependency within services! Base urls are not very flexible/powerful!
 */
@Deprecated(message = "Single BaseUrlProvider not sufficient for all cases. To prevent ambiguity, any service that needs a provider should instead define an inner interface that with specific base urls that are needed.")
interface IBaseUrlProvider {
    /**
     * Returns one fixed url for every caller, which is why services should declare their own
     * narrower base url interfaces.
     */
    @Deprecated(message = "Use more specific BaseUrl interfaces")
    fun provideBaseUrl(): String
}
