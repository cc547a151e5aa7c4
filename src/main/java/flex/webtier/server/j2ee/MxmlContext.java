/*
 * Holds the per-request state passed through the filter chain. Filters in this package read and
 * write the package-private fields directly, while the setters serve other callers.
 */
package flex.webtier.server.j2ee;

import flex.webtier.server.j2ee.jsp.JspSourceCodeLoader;
import flex.webtier.services.Logger;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class MxmlContext
{
    HttpServletRequest request;
    HttpServletResponse response;
    ServletContext servletContext;
    /**
     * key has no setter; CompileAgent fills it before the chain runs, and every filter that caches
     * or compares uses it.
     */
    String pageTitle, appPath, parentDir, key;
    JspSourceCodeLoader sourceCodeLoader;
    /**
     * Like key, the logger is set only through CompileAgent.
     */
    Logger compileEventLogger;
    /**
     * Null until RecompileFilter loads stored bytes or a compile filter produces them;
     * SwfRenderFilter writes whatever is here.
     */
    byte[] swf;

    public void setRequest(HttpServletRequest request) { this.request = request; }
    public void setResponse(HttpServletResponse response) { this.response = response; }
    public void setServletContext(ServletContext servletContext) { this.servletContext = servletContext; }
    public void setPageTitle(String pageTitle) { this.pageTitle = pageTitle; }
    public void setAppPath(String appPath) { this.appPath = appPath; }
    public void setParentDir(String parentDir) { this.parentDir = parentDir; }
    public void setSourceCodeLoader(JspSourceCodeLoader loader) { sourceCodeLoader = loader; }
}
