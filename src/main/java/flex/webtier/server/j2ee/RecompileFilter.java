/*
 * Loads the stored SWF for this key; null when none is stored, which leaves compiling to a later
 * filter.
 */
package flex.webtier.server.j2ee;

public class RecompileFilter extends MxmlFilter
{
    public void invoke(MxmlContext context) throws Exception
    {
        context.swf = (byte[]) context.servletContext.getAttribute(context.key);
        next.invoke(context);
    }
}
