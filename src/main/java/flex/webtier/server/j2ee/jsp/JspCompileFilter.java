/*
 * Adds nothing to BaseCompileFilter's compile-once behaviour.
 */
package flex.webtier.server.j2ee.jsp;

import flex.webtier.server.j2ee.BaseCompileFilter;

public class JspCompileFilter extends BaseCompileFilter
{
    public JspCompileFilter(String swfExt) { }
}
