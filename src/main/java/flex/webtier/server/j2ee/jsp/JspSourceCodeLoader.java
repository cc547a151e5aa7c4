/*
 * Holds source text fixed at construction and returns it unchanged.
 */
package flex.webtier.server.j2ee.jsp;

public class JspSourceCodeLoader
{
    private String sourceCode;

    public JspSourceCodeLoader(String sourceCode) { this.sourceCode = sourceCode; }
    public String getSourceCode() { return sourceCode; }
}
