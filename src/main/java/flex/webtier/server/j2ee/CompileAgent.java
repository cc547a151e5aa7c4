/*
 * Fills in the per-request key and the compile-event logger that the filters read from an
 * MxmlContext.
 */
package flex.webtier.server.j2ee;

import flex.webtier.services.Logger;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

public class CompileAgent
{
    public void setupMxmlContextKeys(ServletContext servletContext, MxmlContext context, HttpServletRequest request)
    {
        // Same appPath always gives the same key; the double quotes give it the quoted form of an
        // ETag value.
        context.key = "\"" + context.appPath.hashCode() + "\"";
    }

    public void setupCompileEventLogger(MxmlContext context, HttpServletRequest request)
    {
        // The logger is named by the request's servlet path.
        context.compileEventLogger = new Logger(request.getServletPath());
    }
}
