/*
 * Builds a cache key that tells apart requests for the same page with different query strings.
 */
package flex.webtier.server.j2ee.cache;

import javax.servlet.http.HttpServletRequest;

public class CacheKeyUtils
{
    public static String generateJspCacheKey(HttpServletRequest request, String key)
    {
        String query = request.getQueryString();
        // E.g. key "k" and query "a=1" give "k?a=1"; with no query the key is returned unchanged.
        return query == null ? key : key + "?" + query;
    }
}
