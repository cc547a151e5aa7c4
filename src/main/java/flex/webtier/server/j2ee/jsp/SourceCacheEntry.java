/*
 * Captures a source's path and text together with the text's hash.
 */
package flex.webtier.server.j2ee.jsp;

public class SourceCacheEntry
{
    public String realPath, sourceCode;
    public int sourceHash;

    public SourceCacheEntry(String realPath, String sourceCode)
    {
        this.realPath = realPath;
        this.sourceCode = sourceCode;
        // Computed once here; a null sourceCode throws NullPointerException.
        sourceHash = sourceCode.hashCode();
    }
}
