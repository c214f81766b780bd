/*
 * Turns a string holding an XML document into a JAXB object by inferring the root element's Java
 * class from the text alone. It drops everything before the XML header, reads the root tag name,
 * capitalises its local part into a simple class name, and builds candidate packages from the tag
 * prefix and from attribute values under SAPME_NAMESPACE. Text after the closing root tag is cut
 * off, the first candidate class that loads is chosen, and the trimmed text is unmarshalled into
 * it with a stream reader that resolves no DTDs or external entities.
 */
package com.sap.me.common.impl;

import com.sap.me.frame.domain.BusinessRuntimeException;
import com.zaltero.frame.service.StrategyInterface;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

public class XmlStringToObjectFormattingStrategy implements StrategyInterface<Object>
{

    /**
     * Returns null for null input, for text without an XML header, and when no root element
     * follows the header.
     */
    public Object execute(Object input)
    throws Exception
    {
        if (input == null) {
            return null;
        }
        String xmlStr = input.toString();
        // remove all characters before the xml header
        int xmlPos = xmlStr.indexOf("<?xml");
        if (xmlPos == -1)
        {
            return null;
        }

        xmlStr = xmlStr.substring(xmlPos);

        // find the root tag
        int tagStartPos = xmlStr.indexOf("<", 1);
        int spacePos = findTagNameEnd(xmlStr, tagStartPos + 1);
        String tagName = xmlStr.substring(tagStartPos + 1, spacePos);
        // With no further "<", tagStartPos is -1, the scan starts at 0 and the name read is
        // "<?xml", so null is returned.
        if ("<?xml".equals(tagName))
        {
           return null;
        }

        String prefixName;
        String simpleClassName;
        boolean hasPrefix = tagName.indexOf(":") > 0;
        if(hasPrefix)
        {
            prefixName = tagName.substring(0, tagName.indexOf(":"));
            simpleClassName = tagName.substring(tagName.indexOf(":") + 1);
        }
        else
        {
            prefixName = "";
            simpleClassName = tagName;
        }

        // E.g. "shopOrder" becomes "ShopOrder"; the prefix, if any, is not part of the class name.
        simpleClassName = Character.toUpperCase(simpleClassName.charAt(0)) + simpleClassName.substring(1);

        List<String> packageList = new ArrayList<String>();
        // Prefix "demand" gives the candidate com.sap.me.demand, tried before any namespace
        // package.
        if(hasPrefix)
        {
           packageList.add("com.sap.me." + prefixName);
        }

        // collect packages from ME namespace declarations
        int endNSPos = xmlStr.indexOf(">", spacePos);
        // the "/" of a self-closing root is not part of its last attribute
        if (endNSPos > spacePos && xmlStr.charAt(endNSPos - 1) == '/')
        {
            endNSPos--;
        }
        // Holds the root's attributes, scanned right to left: each pass takes the value after the
        // last "=\"" up to the end minus its closing quote, then cuts at the last space to drop
        // that attribute.
        String nsStr = xmlStr.substring(spacePos, endNSPos);
        int pos = nsStr.lastIndexOf("=\"");
        while (pos > 0)
        {
            String nsValue = nsStr.substring(pos + "=\"".length(), nsStr.length() - 1);
            int meNSPos = nsValue.indexOf(XmlInvocation.SAPME_NAMESPACE);
            if (meNSPos >= 0)
            {
                int nsPos = meNSPos + XmlInvocation.SAPME_NAMESPACE.length();
                String moduleName = nsValue.substring(nsPos);
                moduleName = moduleName.replaceAll("/", ".");

                String packageName = "com.sap.me." + moduleName;
                packageList.add(packageName);
            }

            int lastSpacePos = nsStr.lastIndexOf(" ");
            if (lastSpacePos > 0)
            {
                nsStr = nsStr.substring(0, lastSpacePos);
                pos = nsStr.lastIndexOf("=\"");
            }
            else
            {
                nsStr = "";
                pos = -1;
            }
        }

        // cut unnecessary characters from the end
        String tagStr = "</" + tagName + ">";
        pos = xmlStr.indexOf(tagStr, spacePos);
        if (pos >= 0)
        {
            xmlStr = xmlStr.substring(0, pos + tagStr.length());
        }

        try
        {
            // find the class
           Class objClass = null;
           // Candidates are tried in list order and the first one that loads wins; each miss is
           // logged at INFO, and a miss on the last candidate is rethrown wrapped.
           for(int p = 0; p < packageList.size() && objClass == null; p++)
            {
                String fullClassName = packageList.get(p) + "." + simpleClassName;
                try
                {
                    objClass = Class.forName(fullClassName);
                }
                catch(ClassNotFoundException ex)
                {
                    Logger logger = Logger.getLogger(XmlStringToObjectFormattingStrategy.class.getName());
                    logger.log(Level.INFO, ex.getMessage(), ex);
                    if(p + 1 == packageList.size())
                    {
                        throw new BusinessRuntimeException(ex);
                    }
                }
            }

            JAXBContext jc = JAXBContext.newInstance(objClass);
            Unmarshaller unmarsh = jc.createUnmarshaller();
            ByteArrayInputStream bis = new ByteArrayInputStream(xmlStr.getBytes("UTF-8"));

            // external entities and DTDs are not resolved
            XMLInputFactory inputFactory = XMLInputFactory.newInstance();
            inputFactory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);
            inputFactory.setProperty(XMLInputFactory.SUPPORT_DTD, Boolean.FALSE);
            XMLStreamReader streamReader = inputFactory.createXMLStreamReader(bis, "UTF-8");

            // Unmarshalling against the explicit class binds the root whatever its element name,
            // and the JAXBElement's value is returned.
            JAXBElement jaxbElem = unmarsh.unmarshal(streamReader, objClass);
            Object unmarshalledObj = jaxbElem.getValue();
            return unmarshalledObj;
        }
        catch(JAXBException je)
        {
           throw new BusinessRuntimeException(je);
        }
        catch(XMLStreamException xe)
        {
           throw new BusinessRuntimeException(xe);
        }
        catch(IOException e)
        {
           throw new BusinessRuntimeException(e);
        }

    }

    /**
     * Returns the index of the first whitespace, '>' or '/' at or after from, or the string length
     * if none; for "<a:b x=\"1\">" from 1 it returns 4.
     */
    protected static int findTagNameEnd(String xmlStr, int from)
    {
        int i = from;
        while (i < xmlStr.length() && !Character.isWhitespace(xmlStr.charAt(i))
               && xmlStr.charAt(i) != '>' && xmlStr.charAt(i) != '/')
        {
            i++;
        }
        return i;
    }
}
