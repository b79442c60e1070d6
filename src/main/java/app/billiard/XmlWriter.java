/*
 * JDOM helper that parses XML text into its root element, writes elements back to strings, builds
 * text elements and fetches a first child. The parser and outputter sit in ThreadLocal fields, so
 * each thread calling these static methods uses its own instance rather than sharing one.
 */
package app.billiard;

import java.io.IOException;
import java.io.StringReader;
import java.util.List;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;
import org.jdom.output.XMLOutputter;

public class XmlWriter {
    private static final ThreadLocal<SAXBuilder> saxBuilder;
    private static final ThreadLocal<XMLOutputter> xmlOutputter;

    static {
        saxBuilder = new SaxBuilderHolder();
        xmlOutputter = new XmlOutputterLocal();
    }

    public static Element parseXml(String xmlText) throws JDOMException, IOException {
        StringReader reader = new StringReader(xmlText);
        // Malformed input propagates as JDOMException or IOException to the caller.
        Document doc = saxBuilder.get().build(reader);
        reader.close();
        return doc.getRootElement();
    }

    public static String toXmlString(Element xmlElement) {
        return xmlOutputter.get().outputString(xmlElement);
    }

    public static Element createElement(String name, String textValue) {
        Element e = new Element(name);
        // A null text leaves the element empty instead of setting text.
        if (textValue != null)
            e.setText(textValue);
        return e;
    }

    public static Element firstChild(Element xmlElement) {
        List children = xmlElement.getChildren();
        // getChildren lists only child elements, so text content is ignored and a leaf element
        // yields null.
        if (children.size() > 0)
            return (Element)children.get(0);
        else
            return null;
    }
}
