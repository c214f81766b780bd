package com.sap.me.annotation;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * JAXB registry for this package. Each create method returns a new, unpopulated instance.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Namespace must match package-info so characterData resolves in the same schema namespace.
     */
    private final static QName _CharacterData_QNAME = new QName("http://www.sap.com/me/annotation", "characterData");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.sap.me.annotation
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link AnnotationAssignmentKeyData }
     * 
     */
    public AnnotationAssignmentKeyData createAnnotationAssignmentKeyData() {
        return new AnnotationAssignmentKeyData();
    }

    /**
     * Create an instance of {@link AssignedToGbo }
     * 
     */
    public AssignedToGbo createAssignedToGbo() {
        return new AssignedToGbo();
    }

    /**
     * Create an instance of {@link WorkInstructionAnnotationAssignmentConfiguration }
     * 
     */
    public WorkInstructionAnnotationAssignmentConfiguration createWorkInstructionAnnotationAssignmentConfiguration() {
        return new WorkInstructionAnnotationAssignmentConfiguration();
    }

    /**
     * Create an instance of {@link FindWorkInstructionAnnotationsRequest }
     * 
     */
    public FindWorkInstructionAnnotationsRequest createFindWorkInstructionAnnotationsRequest() {
        return new FindWorkInstructionAnnotationsRequest();
    }

    /**
     * Create an instance of {@link AnnotationBasicData }
     * 
     */
    public AnnotationBasicData createAnnotationBasicData() {
        return new AnnotationBasicData();
    }

    /**
     * Create an instance of {@link AnnotationKeyData }
     * 
     */
    public AnnotationKeyData createAnnotationKeyData() {
        return new AnnotationKeyData();
    }

    /**
     * Create an instance of {@link WorkInstructionAnnotationFullConfiguration }
     * 
     */
    public WorkInstructionAnnotationFullConfiguration createWorkInstructionAnnotationFullConfiguration() {
        return new WorkInstructionAnnotationFullConfiguration();
    }

    /**
     * Create an instance of {@link WorkInstructionAnnotationBasicConfiguration }
     * 
     */
    public WorkInstructionAnnotationBasicConfiguration createWorkInstructionAnnotationBasicConfiguration() {
        return new WorkInstructionAnnotationBasicConfiguration();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/annotation", name = "characterData")
    public JAXBElement<String> createCharacterData(String value) {
        // A null scope declares characterData as a global element. The value is wrapped as given,
        // null included.
        return new JAXBElement<String>(_CharacterData_QNAME, String.class, null, value);
    }
}
