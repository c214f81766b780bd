package com.sap.me.backgroundprocess;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the com.sap.me.backgroundprocess package. 
 * <p>An ObjectFactory allows you to programatically 
 * construct new instances of the Java representation 
 * for XML content. The Java representation of XML 
 * content can consist of schema derived interfaces 
 * and classes representing the binding of schema 
 * type definitions, element declarations and model 
 * groups.  Factory methods for each of these are 
 * provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Create a new ObjectFactory 
     * that can be used to create new instances of schema derived 
     * content classes and Java interface definitions for XML content 
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link BackgroundProcessBasicConfiguration }
     * 
     * @return
     *     new instance of
     *     {@link BackgroundProcessBasicConfiguration }
     */
    public BackgroundProcessBasicConfiguration  createBackgroundProcessBasicConfiguration () {
    	// This class is the registry JAXB uses for the package. Each method returns a fresh
    	// instance from the no-argument constructor, so every field starts null.
    	return new BackgroundProcessBasicConfiguration ();
    }
	 
    /**
     * Create an instance of {@link FindBackgroundProcessByKeyFieldsRequest }
     * 
     * @return
     *     new instance of
     *     {@link FindBackgroundProcessByKeyFieldsRequest }
     */
    public FindBackgroundProcessByKeyFieldsRequest  createFindBackgroundProcessByKeyFieldsRequest () {
    	return new FindBackgroundProcessByKeyFieldsRequest ();
    }
	 
    /**
     * Create an instance of {@link BackgroundProcessKeyData }
     * 
     * @return
     *     new instance of
     *     {@link BackgroundProcessKeyData }
     */
    public BackgroundProcessKeyData  createBackgroundProcessKeyData () {
    	return new BackgroundProcessKeyData ();
    }
	 
    /**
     * Create an instance of {@link BackgroundProcessFullConfiguration }
     * 
     * @return
     *     new instance of
     *     {@link BackgroundProcessFullConfiguration }
     */
    public BackgroundProcessFullConfiguration  createBackgroundProcessFullConfiguration () {
    	// The returned object has no modifiedDateTime, even though the XML declares that element
    	// required.
    	return new BackgroundProcessFullConfiguration ();
    }
	 
    /**
     * Create an instance of {@link BackgroundProcessConfiguration }
     * 
     * @return
     *     new instance of
     *     {@link BackgroundProcessConfiguration }
     */
    public BackgroundProcessConfiguration  createBackgroundProcessConfiguration () {
    	// customData starts null and is created on the first getCustomData call.
    	return new BackgroundProcessConfiguration ();
    }
	 

}
