package dalmefen.com.notesv2library.common.service.dagger.analytics;

/**
 * Callers may pass names with spaces or hyphens, because AnalyticsService converts them to
 * underscores.
 */
public interface IAnalyticsService {

    /**
     * Create Analytic Events Globally
     * @param eventName - Title of Event
     */
    void logAnalyticEvent(String eventName);
}
