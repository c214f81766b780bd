package com.sap.me.timeelement;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the
 * com.sap.me.timeelement package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {
  /**
	 * Creates a new TimeElementKeyData instance
	 * 
	 * @return a reference to the newly created TimeElementKeyData instance
	 */
  public TimeElementKeyData createTimeElementKeyData() {
    // JAXB finds the bound classes of this package through this @XmlRegistry. Each method returns
    // a new instance, and every field declared in that class is null.
    return new TimeElementKeyData();
  }

  /**
	 * Creates a new TimeElementFullConfiguration instance
	 * 
	 * @return a reference to the newly created TimeElementFullConfiguration
	 *         instance
	 */
  public TimeElementFullConfiguration createTimeElementFullConfiguration() {
    // modifiedDateTime stays null until it is set, although the schema marks it as required.
    return new TimeElementFullConfiguration();
  }

  /**
	 * Creates a new TimeElementTranslation instance
	 * 
	 * @return a reference to the newly created TimeElementTranslation instance
	 */
  public TimeElementTranslation createTimeElementTranslation() {
    return new TimeElementTranslation();
  }

  /**
	 * Creates a new TimeElementConfiguration instance
	 * 
	 * @return a reference to the newly created TimeElementConfiguration instance
	 */
  public TimeElementConfiguration createTimeElementConfiguration() {
    return new TimeElementConfiguration();
  }

  /**
	 * Creates a new TimeElementBasicConfiguration instance
	 * 
	 * @return a reference to the newly created TimeElementBasicConfiguration
	 *         instance
	 */
  public TimeElementBasicConfiguration createTimeElementBasicConfiguration() {
    // No key is set here. Use the String constructor or setTimeElement to give the instance its
    // identifier.
    return new TimeElementBasicConfiguration();
  }

}
