package com.sap.me.customdata;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the com.sap.me.customdata package. 
 * <p> 
 * An ObjectFactory allows you to programatically 
 * construct new instances of the Java representation 
 * for XML content. The Java representation of XML 
 * content can consist of schema derived interfaces 
 * and classes representing the binding of schema 
 * type definitions, element declarations and model 
 * groups. Factory methods for each of these are 
 * provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory
{
	private final static QName _CustomFieldConfiguration_QNAME 				= new QName( "http://www.sap.com/me/customdata", "customFieldConfiguration" );
	private final static QName _CustomFieldBasicConfiguration_QNAME 		= new QName( "http://www.sap.com/me/customdata", "customFieldBasicConfiguration" );
	private final static QName _CustomFieldFullConfiguration_QNAME          = new QName( "http://www.sap.com/me/customdata", "customFieldFullConfiguration" );
	
	/**
	 * Factory Constructor
	 * 
	 */
	public ObjectFactory()
	{
	}

	/**
	 * The no-argument factories give JAXB a way to build each bound class. The overloads that take
	 * a value wrap it as a named element instead.
	 */
	public SaveCustomDataRequest createSaveCustomDataRequest()
	{
		return new SaveCustomDataRequest();
	}

	public EnableCustomDataRequest createEnableCustomDataRequest()
	{
		return new EnableCustomDataRequest();
	}

	public GenericCollectionHolder createGenericCollectionHolder()
	{
		return new GenericCollectionHolder();
	}

	public CustomFieldConfiguration createCustomFieldConfiguration()
	{
		return new CustomFieldConfiguration();
	}

	public CustomFieldBasicConfiguration createCustomFieldBasicConfiguration()
	{
		return new CustomFieldBasicConfiguration();
	}
	
	public FindCustomFieldDefinitionRequest createFindCustomFieldDefinitionRequest()
	{
		return new FindCustomFieldDefinitionRequest();
	}
	
	public CustomFieldFullConfiguration createCustomFieldFullConfiguration()
	{
		return new CustomFieldFullConfiguration();
	}
	
	public CustomFieldTranslation createCustomFieldTranslation()
	{
		return new CustomFieldTranslation();
	}

	public ReadCustomDataRequest createReadCustomDataRequest()
	{
		return new ReadCustomDataRequest();
	}

	public CustomFieldConfigurations createCustomFieldConfigurations()
	{
		return new CustomFieldConfigurations();
	}

	@XmlElementDecl( namespace = "http://www.sap.com/me/customdata", name = "customFieldConfiguration")
	public JAXBElement<CustomFieldConfiguration> createCustomFieldConfiguration( CustomFieldConfiguration value )
	{
		return new JAXBElement<CustomFieldConfiguration>( _CustomFieldConfiguration_QNAME, CustomFieldConfiguration.class, null, value );
	}
	
	/**
	 * The declared type is the base class, so a subclass instance passed here may be written with
	 * an xsi:type attribute.
	 */
	@XmlElementDecl( namespace = "http://www.sap.com/me/customdata", name = "customFieldBasicConfiguration")
	public JAXBElement<CustomFieldBasicConfiguration> createCustomFieldBasicConfiguration( CustomFieldBasicConfiguration value )
	{
		return new JAXBElement<CustomFieldBasicConfiguration>( _CustomFieldBasicConfiguration_QNAME, CustomFieldBasicConfiguration.class, null, value );
	}
	
	@XmlElementDecl( namespace = "http://www.sap.com/me/customdata", name = "customFieldFullConfiguration")
	public JAXBElement<CustomFieldFullConfiguration> createCustomFieldFullConfiguration( CustomFieldFullConfiguration value )
	{
		return new JAXBElement<CustomFieldFullConfiguration>( _CustomFieldFullConfiguration_QNAME, CustomFieldFullConfiguration.class, null, value );
	}	
}
