package com.sap.me.integration.impl.mapper;

import com.sap.me.common.impl.XmlStringToObjectFormattingStrategy;

import java.util.ArrayList;
import java.util.List;

public class ExecuteMIITransactionOutputStrategy extends XmlStringToObjectFormattingStrategy {

    @Override
    @SuppressWarnings("unchecked")
    public Object execute(Object objString) throws Exception {
        if (objString == null) {
            return null;
        }

        List retList = new ArrayList();
        String xmlStr = objString.toString();
        int tagStartPos;
        int spacePos;
        int pos;
        // Splits a string holding one or more XML documents, each starting with "<?xml", and
        // unmarshals each document separately.
        int xmlPos = xmlStr.indexOf("<?xml");
        int listIndex = 0;
        while (xmlPos >= 0) {
            xmlStr = xmlStr.substring(xmlPos);
            // The root tag is the first '<' after the declaration, and its name ends at the next
            // whitespace, '>' or '/'. For example, "<Item a=\"1\">...</Item>" gives "Item", and the
            // document is cut right after "</Item>".
            tagStartPos = xmlStr.indexOf("<", 1);
            spacePos = findTagNameEnd(xmlStr, tagStartPos + 1);
            String tagName = xmlStr.substring(tagStartPos + 1, spacePos);
            String tagStr = "</" + tagName + ">";
            pos = xmlStr.indexOf(tagStr, spacePos);
            // Without a closing tag (a self-closing root) the document runs to the next declaration.
            int endPos = pos >= 0 ? pos + tagStr.length() : xmlStr.indexOf("<?xml", 1);
            if (endPos < 0) {
                endPos = xmlStr.length();
            }
            String remainingXMLStr = xmlStr.substring(endPos);
            xmlStr = xmlStr.substring(0, endPos);

            Object unmarshalledObj = super.execute(xmlStr);
            retList.add(unmarshalledObj);

            xmlStr = remainingXMLStr;
            xmlPos = xmlStr.indexOf("<?xml");
            listIndex++;
        }

        // No document gives null, one gives the object itself, and several give a List in document
        // order.
        if (retList.isEmpty()) {
            return null;
        } else if (retList.size() == 1) {
            return retList.get(0);
        } else {
            return retList;
        }
    }
}
