package com.sap.me.datacollection;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Java class for UpdateSpcChartConfigurationRequest complex type.
 */
@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "UpdateSpcChartConfigurationRequest", propOrder = {"ref", "modifiedDateTime"} )
public class UpdateSpcChartConfigurationRequest extends SpcChartConfiguration implements Serializable
{

	// Fixed serialVersionUID: changing it breaks deserializing instances written with this value.
	private static final long serialVersionUID = 1001L;

	// Required, and the only field that equals and hashCode use.
	@XmlElement( required = true )
	@MaxLength( 412 )
	protected String ref;

	// The empty namespace puts this element in no namespace. It is bound as a string via the named
	// adapter and typed xs:dateTime in the schema.
	@XmlElement( namespace = "", required = true, type = String.class )
	@XmlJavaTypeAdapter( Adapter1.class )
	@XmlSchemaType( name = "dateTime" )
	protected DateTimeInterface modifiedDateTime;

	/**
	 * Default constructor.
	 */
	public UpdateSpcChartConfigurationRequest()
	{
	}

	/**
	 * Convenience constructor for required fields.
	 *
	 * @param chartType           Required field.
	 * @param propagateAlarms     Required field.
	 * @param triggerMessageAlarm Required field.
	 * @param shortRun            Required field.
	 * @param subgroupSize        Required field.
	 * @param maxPlotPoints       Required field.
	 * @param ref                 Required field.
	 * @param modifiedDateTime    Required field.
	 * @param maxDataAge          Required field.
	 */
	public UpdateSpcChartConfigurationRequest( SpcChartType chartType, boolean propagateAlarms, boolean triggerMessageAlarm, boolean shortRun, BigDecimal subgroupSize, BigDecimal maxPlotPoints, BigDecimal maxDataAge,

	                                           String ref, DateTimeInterface modifiedDateTime )
	{
		// Parameter order is the signature's, not the Javadoc's: maxDataAge comes seventh, before
		// ref and modifiedDateTime. The super call must come first, and it receives the seven
		// chart settings.
		super( chartType, propagateAlarms, triggerMessageAlarm, shortRun, subgroupSize, maxPlotPoints, maxDataAge );
		this.ref = ref;
		this.modifiedDateTime = modifiedDateTime;
	}


	/**
	 * Gets the value of the ref property.
	 */
	public String getRef()
	{
		return ref;
	}

	/**
	 * Sets the value of the ref property.
	 */
	public void setRef( String value )
	{
		ref = value;
	}

	/**
	 * Gets the value of the modifiedDateTime property.
	 */
	public DateTimeInterface getModifiedDateTime()
	{
		return modifiedDateTime;
	}

	/**
	 * Sets the value of the modifiedDateTime property.
	 */
	public void setModifiedDateTime( DateTimeInterface value )
	{
		modifiedDateTime = value;
	}


	/**
	 * Compares the key fields of this object with those of the object specified
	 * <br>
	 * and returns true if they are equal.
	 */
	public boolean equals( Object value )
	{
		// Only ref decides equality. Inherited chart settings and modifiedDateTime are ignored, so
		// two requests for one ref with different timestamps are equal.
		if( value == null ) {
			return false;
		}

		if( !(value instanceof UpdateSpcChartConfigurationRequest) ) {
			return false;
		}

		UpdateSpcChartConfigurationRequest compareValue = (UpdateSpcChartConfigurationRequest) value;

		// With ref set, String.equals decides; a null ref on the other request gives false.
		if( (this.ref != null) && !this.ref.equals( compareValue.getRef() ) ) {
			return false;
		}
		// Both refs null count as equal.
		if( (this.ref == null) && (compareValue.getRef() != null) ) {
			return false;
		}
		return true;
	}

	/**
	 * Overridden to return a hashcode based on the key fields of the class.
	 */
	public int hashCode()
	{
		// Matches equals: hash from ref only, 0 when ref is null.
		int result = 0;

		if( this.ref != null ) {
			result += this.ref.hashCode();
		}
		return result;
	}

}
