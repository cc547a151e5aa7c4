/*
 * Serves every request for a *.mxml path by handing it to one handler created with the servlet, so
 * that handler instance is shared by all requests, including concurrent ones.
 */
package flex.webtier.server.j2ee;

import flex.webtier.server.j2ee.jsp.JspSwfRequestHandler;

import java.io.IOException;

import javax.servlet.annotation.WebServlet;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

@WebServlet("*.mxml")
public class SwfServlet extends HttpServlet
{
    private SwfRequestHandler handler = new JspSwfRequestHandler();

    /**
     * Overriding service rather than doGet or doPost routes every HTTP method to the handler.
     */
    protected void service(HttpServletRequest request, HttpServletResponse response) throws IOException
    {
        handler.processRequest(request, response, getServletContext());
    }

    /**
     * Sends a 503 error carrying only the message; the title and throwable do not affect the
     * response.
     */
    public static void sendNotAvailableResponse(HttpServletResponse response, String title, String message, Throwable t) throws IOException
    {
        response.sendError(HttpServletResponse.SC_SERVICE_UNAVAILABLE, message);
    }
}
