package com.sap.me.productiondate;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java element interface generated in the
 * com.sap.me.productiondate package.
 */
@XmlRegistry
public class ObjectFactory {
	/**
	 * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package:
	 * com.sap.me.productiondate
	 */
	public ObjectFactory() {
		// A context built from the package name loads this registry, so a new schema type in the
		// package needs a matching create method.
		super();
	}

	/**
	 * Create an instance of {@link ProductionDayTypeConfiguration }
	 */
	public ProductionDayTypeConfiguration createProductionDayTypeConfiguration() {
		// Each create method returns a new instance from the no-argument constructor. Required
		// fields start null, and list getters create empty lists on first access.
		return new ProductionDayTypeConfiguration();
	}

	/**
	 * Create an instance of {@link ProductionDateConfiguration }
	 */
	public ProductionDateConfiguration createProductionDateConfiguration() {
		return new ProductionDateConfiguration();
	}

	/**
	 * Create an instance of {@link ProductionShiftDetails }
	 */
	public ProductionShiftDetails createProductionShiftDetails() {
		return new ProductionShiftDetails();
	}

	/**
	 * Create an instance of {@link ProductionDayTypeKeyData }
	 */
	public ProductionDayTypeKeyData createProductionDayTypeKeyData() {
		return new ProductionDayTypeKeyData();
	}

	/**
	 * Create an instance of {@link FindProductionShiftsForDateRequest }
	 */
	public FindProductionShiftsForDateRequest createFindProductionShiftsForDateRequest() {
		return new FindProductionShiftsForDateRequest();
	}

	/**
	 * Create an instance of {@link ProductionDayTypeBasicConfiguration }
	 */
	public ProductionDayTypeBasicConfiguration createProductionDayTypeBasicConfiguration() {
		return new ProductionDayTypeBasicConfiguration();
	}

	/**
	 * Create an instance of {@link ProductionDayTypeFullConfiguration }
	 */
	public ProductionDayTypeFullConfiguration createProductionDayTypeFullConfiguration() {
		return new ProductionDayTypeFullConfiguration();
	}

	/**
	 * Create an instance of {@link ProductionDateBasicConfiguration }
	 */
	public ProductionDateBasicConfiguration createProductionDateBasicConfiguration() {
		return new ProductionDateBasicConfiguration();
	}

	/**
	 * Create an instance of {@link ProductionDateFullConfiguration }
	 */
	public ProductionDateFullConfiguration createProductionDateFullConfiguration() {
		return new ProductionDateFullConfiguration();
	}
}
