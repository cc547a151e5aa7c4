/*
 * Contract the servlet delegates each request to. It receives the servlet's own context, where the
 * filters keep compiled bytes as attributes.
 */
package flex.webtier.server.j2ee;

import java.io.IOException;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public interface SwfRequestHandler
{
    void processRequest(HttpServletRequest request, HttpServletResponse response,
                        ServletContext servletContext) throws IOException;
}
