package com.sap.me.sampling;

import com.sap.me.frame.domain.BusinessException;

/**
 * The returned type extends the argument type and adds no fields, so it carries the same data.
 * Equality of results depends only on ref.
 */
public interface AnsiSampleSizeConfigurationServiceInterface {

	/**
	 * <p>Creates an ANSI SampleSize with its key: Code Letter and Sample Procedure, and its Sample Size number.</p>
	 * 
	 * @param ansiSampleSizeConfiguration The object to be created.
	 * 
	 * @return AnsiSampleSizeFullConfiguration
	 *            <ul><li> ref: Internal reference to other data.</li>
	 *            <li> codeLetter: Single letter code defined by ANSI and used to identify the sample size</li>
	 *            <li> sampleProcedure: Identifier of the procedure used</li>
	 *            <li> sampleSize: The size of the sample taken</li>
	 *            <li> customData: The custom attributes for this number</li>
	 *            </ul>
	 * 
	 */
	public AnsiSampleSizeFullConfiguration createAnsiSampleSize(AnsiSampleSizeConfiguration ansiSampleSizeConfiguration)
			throws BusinessException;
}
