/*
 * Ends the chain by writing the SWF bytes as Flash content, with the key as the ETag that
 * BrowserCacheFilter later compares against If-None-Match.
 */
package flex.webtier.server.j2ee;

public class SwfRenderFilter extends MxmlFilter
{
    /**
     * Neither extension argument is kept.
     */
    public SwfRenderFilter(String swfExt, String swdExt) { }

    public void invoke(MxmlContext context) throws Exception
    {
        context.response.setContentType("application/x-shockwave-flash");
        context.response.setHeader("ETag", context.key);
        context.response.getOutputStream().write(context.swf);
    }
}
