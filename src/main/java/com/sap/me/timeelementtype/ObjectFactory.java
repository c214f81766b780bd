package com.sap.me.timeelementtype;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the com.sap.me.timeelementtype package.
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
     * Create a new ObjectFactory that can be used to create new instances of
     * schema derived classes for package: com.sap.me.timeelementtype
     *
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link TimeElementTypeTranslation }
     *
     */
    public TimeElementTypeTranslation createTimeElementTypeTranslation() {
        // JAXB looks up this registry when a context is built from the package name. Each method
        // returns a fresh, empty instance, so required fields such as mappingRelevant and
        // timeElementType stay null until set.
        return new TimeElementTypeTranslation();
    }

    /**
     * Create an instance of {@link TimeElementTypeBasicConfiguration }
     *
     */
    public TimeElementTypeBasicConfiguration createTimeElementTypeBasicConfiguration() {
        return new TimeElementTypeBasicConfiguration();
    }

    /**
     * Create an instance of {@link TimeElementTypeKeyData }
     *
     */
    public TimeElementTypeKeyData createTimeElementTypeKeyData() {
        return new TimeElementTypeKeyData();
    }

    /**
     * Create an instance of {@link TimeElementTypeConfiguration }
     *
     */
    public TimeElementTypeConfiguration createTimeElementTypeConfiguration() {
        // Returns the most derived type, which also carries the key data, the basic settings and
        // the translation list.
        return new TimeElementTypeConfiguration();
    }

}
