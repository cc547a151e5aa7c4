/*
 * One link in a filter chain; each filter either forwards to next or ends the request.
 */
package flex.webtier.server.j2ee;

public abstract class MxmlFilter
{
    /**
     * Must be set before invoke on any filter that forwards.
     */
    protected MxmlFilter next;

    public void setNext(MxmlFilter next) { this.next = next; }

    public abstract void invoke(MxmlContext context) throws Exception;
}
