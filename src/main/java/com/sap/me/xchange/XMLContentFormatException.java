package com.sap.me.xchange;

/**
 * XML Content Formatting Exception holds information about a particular XML
 * tag's content format error, the name of the tag, the nested java exception,
 * and the correct data format (optional).
 *
 *
 *
 */

public class XMLContentFormatException extends Exception {

    private Exception nestedException = null;
    private String elementContent = null;
    private String XMLElementName = null;
    private String expectedContentFormat = null;

    /**
     * Construct an XML Content Exception.
     *
     * @param elementName XML element that couldn't be formatted
     * @param content Content that could not be formatted
     * @param expectedFormat Expected format of the element.
     * @param e Nested exception
     */
    public XMLContentFormatException(String elementName, String content,
                                    String expectedFormat, Exception e){

        // Nothing is passed to the Exception constructor, so getMessage() and getCause() return
        // null. The nested exception and the details are reachable only through the getters below,
        // and any of them may be null.
        XMLElementName = elementName;
        elementContent = content;
        expectedContentFormat = expectedFormat;
        nestedException = e;

    }


    /**
     * Returns nested exception.
     *
     * @return Exception nestedException
     */
    public Exception getNestedException(){
        return nestedException;
    }


    /**
     * Returns the content that couldn't be parsed.
     *
     * @return Content of the element that couldn't be parsed
     */
    public String getElementContent(){
        return elementContent;
    }


    /**
     * Returns the element name.
     *
     * @return String element name.
     */
    public String getElementName(){
        return XMLElementName;
    }

    /**
     * Returns the expected Format of the content.  If the expected format
     * was null the result will also be null.
     *
     * @return String expected format.
     */
    public String getExpectedFormat(){
        return expectedContentFormat;
    }

}
