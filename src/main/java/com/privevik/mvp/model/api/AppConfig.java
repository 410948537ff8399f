/*
 * Lazily created, process-wide holder of two base URLs, each taken from a system property with a
 * built-in fallback.
 */
package com.privevik.mvp.model.api;

public class AppConfig {
    private static AppConfig instance;
    /**
     * Read once, when the single instance is built, so later changes to the property are not seen.
     */
    private String gatewayUrl = System.getProperty("app.gateway", "http://gateway.app-host.example:9906");
    private String reportUrl = System.getProperty("app.report", "http://report.app-host.example:9904");

    private AppConfig() {
    }

    public static AppConfig getInstance() {
        if (instance == null) {
            synchronized (AppConfig.class) {
                if (instance == null) {
                    instance = new AppConfig();
                }
            }
        }
        return instance;
    }

    public String getGatewayUrl() {
        return gatewayUrl;
    }

    public String getReportUrl() {
        return reportUrl;
    }
}
