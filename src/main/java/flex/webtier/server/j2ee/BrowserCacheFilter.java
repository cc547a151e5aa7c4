/*
 * Ends the chain with 304 when the request's If-None-Match equals the context key; otherwise
 * forwards to the next filter.
 */
package flex.webtier.server.j2ee;

import javax.servlet.http.HttpServletResponse;

public class BrowserCacheFilter extends MxmlFilter
{
    public void invoke(MxmlContext context) throws Exception
    {
        if (context.key.equals(context.request.getHeader("If-None-Match")))
            context.response.setStatus(HttpServletResponse.SC_NOT_MODIFIED);
        else
            next.invoke(context);
    }
}
