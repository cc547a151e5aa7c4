// Stand-in for the MXML compiler: parses the source as XML and returns its bytes as the SWF.
package mxml;

import java.io.ByteArrayInputStream;

import javax.xml.parsers.DocumentBuilderFactory;

public class MxmlCompiler
{
    public static byte[] compile(String source) throws Exception
    {
        byte[] bytes = source.getBytes("UTF-8");
        DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new ByteArrayInputStream(bytes));
        return bytes;
    }
}
