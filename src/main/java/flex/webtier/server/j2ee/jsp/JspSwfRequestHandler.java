package flex.webtier.server.j2ee.jsp;

import flex.webtier.server.j2ee.BaseCompileFilter;
import flex.webtier.server.j2ee.BrowserCacheFilter;
import flex.webtier.server.j2ee.CompileAgent;
import flex.webtier.server.j2ee.MxmlContext;
import flex.webtier.server.j2ee.MxmlFilter;
import flex.webtier.server.j2ee.RecompileFilter;
import flex.webtier.server.j2ee.SwfRenderFilter;
import flex.webtier.server.j2ee.SwfRequestHandler;
import flex.webtier.server.j2ee.SwfServlet;
import flex.webtier.server.j2ee.cache.CacheKeyUtils;
import flex.webtier.services.ServiceFactory;
import flex.webtier.services.extensions.ExtensionManager;
import flex.webtier.util.Trace;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * This is the entry point for doing the SWF generation from a request for an mxml
 * when the corresponding jsp compile filter chain is being used.
 */
public class JspSwfRequestHandler implements SwfRequestHandler
{
    
    private String mxmlExt;
    private String swdExt;
    private String swfExt;
    
    private CompileAgent compileAgent;
    private boolean logCompilerErrors;
    
    private MxmlFilter jspCompileChain;
    
    public JspSwfRequestHandler()
    {
        // Extensions must be loaded before the chain is built, because the compile and render
        // filters take swfExt and swdExt in their constructors.
        initializeExtensions();
        jspCompileChain = createJspCompileChain();
        
        logCompilerErrors = ServiceFactory.getConfigurator().getServerConfiguration().getDebuggingConfiguration().logCompilerErrors();
        
        compileAgent = new CompileAgent();
    }
    
    /**
     * Set up a local copy of the various extensions
     */
    private void initializeExtensions()
    {
        ExtensionManager extensionManager = ServiceFactory.getExtensionManager();
        mxmlExt = extensionManager.getMxmlExt();
        swdExt = extensionManager.getSwdExt();
        swfExt = extensionManager.getSwfExt();
    }

    /**
     * Create the jsp compile filter chain
     * 
     * @return the first filter in the chain. 
     */
    private MxmlFilter createJspCompileChain()
    {
        RecompileFilter recompileFilter = new RecompileFilter();
        BrowserCacheFilter browserCacheFilter = new BrowserCacheFilter();
        BaseCompileFilter compileFilter = new JspCompileFilter(swfExt);
        SwfRenderFilter swfRenderFilter = new SwfRenderFilter(swfExt, swdExt);
        
        // Order matters: recompile check, then browser cache, then compile, then render; requests
        // enter only at recompileFilter.
        recompileFilter.setNext(browserCacheFilter);
        browserCacheFilter.setNext(compileFilter);
        compileFilter.setNext(swfRenderFilter);
        
        return recompileFilter; 
    }
    
    /**
     * Based on the source for generating the swf switch the source into the secondary swf
     * translation chains.
     * 
     * @param request the incoming httpRequest
     * @param response the httpResponse
     * @param servletContext the servletContext 
     * @throws IOException
     */
    public void processRequest(HttpServletRequest request, HttpServletResponse response,
                               ServletContext servletContext) throws IOException
    {
        MxmlContext context = new MxmlContext();
        context.setRequest(request);
        context.setResponse(response);
        context.setServletContext(servletContext);
        // Set the page title
        context.setPageTitle(request.getServletPath());
        // Set up keys
        String uri = request.getServletPath();
        String dependencyKey = CacheKeyUtils.generateJspCacheKey(request,
            SourceCache.uriToKey(uri));

        // Set app path
        SourceCache sourceCache = SourceCache.getInstance(servletContext);
        // A null entry means nothing is cached for this key; the method returns without writing
        // any response.
        SourceCacheEntry sourceEntry = sourceCache.getEntry(dependencyKey);
        if (sourceEntry != null){
            String jspFilename = sourceEntry.realPath;
            String parentDir = new File(jspFilename).getParent();

            // The app path is the JSP's directory plus "jsp", the source hash and mxmlExt. For
            // example, /app/page.jsp with hash 42 gives /app/jsp42 followed by mxmlExt, so each
            // distinct generated source gets its own name.
            context.setAppPath(parentDir+File.separator+"jsp"+sourceEntry.sourceHash+mxmlExt);
            context.setParentDir(parentDir);
        }
        else
        {
            // No cached jsp source for this request: nothing to compile
            return;
        }
        
        compileAgent.setupMxmlContextKeys(servletContext, context, request); 
        // The MXML source comes from the cached entry, not from a file at the app path.
        context.setSourceCodeLoader(new JspSourceCodeLoader(sourceEntry.sourceCode));
        
        // Now send context through the filter chain
        try
        {
            // If mxml compilation is not supported by the license, return a 481 error
            if (ServiceFactory.getLicenseService().isMxmlCompileEnabled())
            {
                compileAgent.setupCompileEventLogger(context, request);
                jspCompileChain.invoke(context);
                return;
            }
            else
            {
                // 481 is not a standard HTTP status code.
                response.sendError(481, "The current license does not support this feature.");
                ServiceFactory.getLogger().logError("The current license does not support this feature. request=" + request.getServletPath());
                return;
            }
        } 
        catch (FileNotFoundException fnfe) {
            // A missing file maps to 404; it is logged only when logCompilerErrors is set.
            response.sendError(HttpServletResponse.SC_NOT_FOUND);
            if (logCompilerErrors)
                ServiceFactory.getLogger().logError(fnfe.getMessage(), fnfe);
        }
        catch (Throwable t) {
        	if (Trace.error)
        		t.printStackTrace();
            // Every other Throwable, including Errors, becomes a not-available response.
            SwfServlet.sendNotAvailableResponse(response, "Unknown error", "Unknown error " + request.getServletPath() + ": " + t.getMessage(), t);
        }
    }
}
