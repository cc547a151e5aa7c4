/*
 * Keeps source entries keyed by a request URI with its extension removed. One static instance is
 * returned whatever servlet context is passed, so all contexts share its entries.
 */
package flex.webtier.server.j2ee.jsp;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.servlet.ServletContext;

public class SourceCache
{
    private static final SourceCache instance = new SourceCache();

    private Map<String, SourceCacheEntry> entries = new ConcurrentHashMap<>();

    public static SourceCache getInstance(ServletContext servletContext) { return instance; }
    /**
     * "/app/page.mxml" gives "/app/page"; a URI without a dot makes substring throw.
     */
    public static String uriToKey(String uri) { return uri.substring(0, uri.lastIndexOf('.')); }
    public void put(String key, SourceCacheEntry entry) { entries.put(key, entry); }
    public SourceCacheEntry getEntry(String key) { return entries.get(key); }
}
