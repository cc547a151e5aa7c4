/*
 * Fixed file extensions, each including its leading dot.
 */
package flex.webtier.services.extensions;

public class ExtensionManager
{
    public String getMxmlExt() { return ".mxml"; }
    public String getSwdExt() { return ".swd"; }
    public String getSwfExt() { return ".swf"; }
}
