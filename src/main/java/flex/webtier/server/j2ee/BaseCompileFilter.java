/*
 * Compiles the loader's source into SWF bytes only when the context has none yet, stores them in
 * the servlet context under the context key so later requests reuse them, then continues the
 * chain.
 */
package flex.webtier.server.j2ee;

import mxml.MxmlCompiler;

public abstract class BaseCompileFilter extends MxmlFilter
{
    public void invoke(MxmlContext context) throws Exception
    {
        if (context.swf == null)
        {
            try
            {
                context.swf = MxmlCompiler.compile(context.sourceCodeLoader.getSourceCode());
            }
            catch (Exception e)
            {
                // A failed compile is logged and rethrown, so nothing is stored and the rest of
                // the chain is skipped.
                context.compileEventLogger.logError(e.getMessage(), e);
                throw e;
            }
            context.servletContext.setAttribute(context.key, context.swf);
        }
        next.invoke(context);
    }
}
