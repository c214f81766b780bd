package com.sap.me.datatransfer.internal;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface in the com.sap.me.datatransfer.internal package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. Factory methods for each of these are
 * provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

	/**
	 * Create a new ObjectFactory that can be used to create new instances of
	 * schema derived classes for package: com.sap.me.datatransfer.internal
	 * 
	 */
	public ObjectFactory() {
	}

	/** Create an instance of {@link FindCtsPlusGuiUrlForUserNameRequest} */
	public FindCtsPlusGuiUrlForUserNameRequest createFindCtsPlusGuiUrlForUserNameRequest() {
		// JAXB finds this package's classes through this @XmlRegistry factory. Each new schema
		// type needs a matching create method here.
		return new FindCtsPlusGuiUrlForUserNameRequest();
	}

	/** Create an instance of {@link CreateConfigurationFilesSdaRequest} */
	public CreateConfigurationFilesSdaRequest createCreateConfigurationFilesSdaRequest() {
		// Instances come from the no-argument constructors, so String fields start null and
		// booleans start false.
		return new CreateConfigurationFilesSdaRequest();
	}

	/** Create an instance of {@link FindCtsPlusGuiUrlForUserNameResponse} */
	public FindCtsPlusGuiUrlForUserNameResponse createFindCtsPlusGuiUrlForUserNameResponse() {
		return new FindCtsPlusGuiUrlForUserNameResponse();
	}

	/** Create an instance of {@link CreateCtsPlusRequestOutput} */
	public CreateCtsPlusRequestOutput createCreateCtsPlusRequestOutput() {
		return new CreateCtsPlusRequestOutput();
	}

	/** Create an instance of {@link CreateCtsPlusRequestInput} */
	public CreateCtsPlusRequestInput createCreateCtsPlusRequestInput() {
		return new CreateCtsPlusRequestInput();
	}

}
