/*
 * Getters return this so chained lookups reach logCompilerErrors.
 */
package flex.webtier.services;

public class Configurator
{
    public Configurator getServerConfiguration() { return this; }
    public Configurator getDebuggingConfiguration() { return this; }
    /**
     * True only when the system property is set to "true", case ignored.
     */
    public boolean logCompilerErrors() { return Boolean.getBoolean("flex.webtier.logCompilerErrors"); }
}
