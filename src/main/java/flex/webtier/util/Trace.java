package flex.webtier.util;

public class Trace
{
    /**
     * Read once from a system property at class load.
     */
    public static boolean error = Boolean.getBoolean("flex.webtier.trace.error");
}
