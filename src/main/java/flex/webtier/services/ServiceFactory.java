/*
 * Each getter builds a new object on every call, so callers share no service instance.
 */
package flex.webtier.services;

import flex.webtier.services.extensions.ExtensionManager;

public class ServiceFactory
{
    public static Configurator getConfigurator() { return new Configurator(); }
    public static ExtensionManager getExtensionManager() { return new ExtensionManager(); }
    public static LicenseService getLicenseService() { return new LicenseService(); }
    /**
     * The wrapper is new on each call, but java.util.logging returns the same underlying logger
     * for the same name.
     */
    public static Logger getLogger() { return new Logger("flex.webtier"); }
}
