/*
 * Wraps a java.util.logging logger looked up by name.
 */
package flex.webtier.services;

import java.util.logging.Level;

public class Logger
{
    private java.util.logging.Logger logger;

    public Logger(String name) { logger = java.util.logging.Logger.getLogger(name); }
    public void logError(String message) { logger.severe(message); }
    /**
     * Also logs at SEVERE, but attaches the throwable's stack trace.
     */
    public void logError(String message, Throwable t) { logger.log(Level.SEVERE, message, t); }
}
