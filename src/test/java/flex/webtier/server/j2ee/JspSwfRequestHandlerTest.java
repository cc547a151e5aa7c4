/*
 * Tests JspSwfRequestHandler both through processRequest and by invoking its private
 * jspCompileChain directly with a hand-built MxmlContext. Chain runs in one test share a
 * MockServletContext, so bytes stored under a key in one run are seen by later runs.
 */
package flex.webtier.server.j2ee;

import flex.webtier.server.j2ee.jsp.*;

import java.lang.reflect.Field;

import org.junit.Test;
import org.springframework.mock.web.*;
import org.xml.sax.SAXException;

import static org.junit.Assert.assertEquals;

public class JspSwfRequestHandlerTest
{
    private JspSwfRequestHandler handler = new JspSwfRequestHandler();
    private MockServletContext servletContext = new MockServletContext();

    @Test
    public void onlyCachedSourceReachesLicenceCheck() throws Exception
    {
        MockHttpServletRequest request = new MockHttpServletRequest();
        request.setServletPath("/app/page.mxml");
        MockHttpServletResponse response = new MockHttpServletResponse();
        handler.processRequest(request, response, servletContext);
        // 200 is the mock's default status, expected when SourceCache has no entry.
        assertEquals(200, response.getStatus());
        // The key is the servlet path without its extension, as uriToKey gives.
        SourceCache.getInstance(servletContext).put("/app/page", new SourceCacheEntry("/app/page.jsp", "<a/>"));
        handler.processRequest(request, response, servletContext);
        assertEquals(481, response.getStatus());
    }

    @Test(expected = SAXException.class)
    public void chainCompilesEachAppPathOnce() throws Exception
    {
        MockHttpServletResponse response = invokeChain("/app/jsp1.mxml", "<a/>", "");
        assertEquals("<a/>", response.getContentAsString());
        // Same appPath gives the same key, so the first run's stored bytes come back and "<b/>" is
        // never compiled.
        assertEquals("<a/>", invokeChain("/app/jsp1.mxml", "<b/>", "").getContentAsString());
        // Returning the first response's ETag as If-None-Match is expected to give 304.
        assertEquals(304, invokeChain("/app/jsp1.mxml", "<a/>", response.getHeader("ETag")).getStatus());
        assertEquals("<b/>", invokeChain("/app/jsp2.mxml", "<b/>", "").getContentAsString());
        // "<a>" is malformed XML, so the compile throws SAXException; this must remain the last
        // step, since an earlier failed assert throws AssertionError instead.
        invokeChain("/app/jsp3.mxml", "<a>", "");
    }

    private MockHttpServletResponse invokeChain(String appPath, String source, String etag) throws Exception
    {
        MockHttpServletRequest request = new MockHttpServletRequest();
        request.addHeader("If-None-Match", etag);
        MockHttpServletResponse response = new MockHttpServletResponse();
        MxmlContext context = new MxmlContext();
        context.setRequest(request);
        context.setResponse(response);
        context.setServletContext(servletContext);
        context.setAppPath(appPath);
        context.setSourceCodeLoader(new JspSourceCodeLoader(source));
        CompileAgent compileAgent = new CompileAgent();
        compileAgent.setupMxmlContextKeys(servletContext, context, request);
        compileAgent.setupCompileEventLogger(context, request);
        // Reflection reaches the handler's private filter chain.
        Field chain = JspSwfRequestHandler.class.getDeclaredField("jspCompileChain");
        chain.setAccessible(true);
        ((MxmlFilter) chain.get(handler)).invoke(context);
        return response;
    }
}
