package com.sap.me.annotation.domain;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the com.sap.me.annotation.domain package. 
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

    private final static QName _CharacterData_QNAME = new QName("http://www.sap.com/me/annotation/domain", "characterData");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.sap.me.annotation.domain
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link AssignedToGbo }
     * 
     */
    public AssignedToGbo createAssignedToGbo() {
        // All fields of the new instance are null.
        return new AssignedToGbo();
    }

    /**
     * Create an instance of {@link WorkInstructionAnnotationAssignmentDO }
     * 
     */
    public WorkInstructionAnnotationAssignmentDO createWorkInstructionAnnotationAssignmentDO() {
        return new WorkInstructionAnnotationAssignmentDO();
    }

    /**
     * Create an instance of {@link WorkInstructionAnnotationDO }
     * 
     */
    public WorkInstructionAnnotationDO createWorkInstructionAnnotationDO() {
        return new WorkInstructionAnnotationDO();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/annotation/domain", name = "characterData")
    public JAXBElement<String> createCharacterData(String value) {
        // A null scope makes characterData a global element rather than one local to a type.
        return new JAXBElement<String>(_CharacterData_QNAME, String.class, null, value);
    }

}
