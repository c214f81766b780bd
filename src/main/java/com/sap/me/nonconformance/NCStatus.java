package com.sap.me.nonconformance;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for NCStatus.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="NCStatus">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="OPEN"/>
 *     &lt;enumeration value="CLOSED"/>
 *     &lt;enumeration value="CANCELLED"/>
 *     &lt;enumeration value="CLOSE_PENDING"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 *
 */
@XmlType( name = "NCStatus" )
@XmlEnum
public enum NCStatus {

	/**
	 * Nonconformance is open and has assigned defect(s).
	 */
	@XmlEnumValue( "OPEN" ) OPEN( "O" ),

	/**
	 * Nonconformance is closed.  Either created as pending (CLOSE_PENDING) or through manual close.
	 */
	@XmlEnumValue( "CLOSED" ) CLOSED( "C" ),

	/**
	 * Nonconformance is cancelled as a result of all defects having a defect status of cancelled.
	 */
	@XmlEnumValue( "CANCELLED" ) CANCELLED( "D" ),

	/**
	 * Nonconformance is pending close.  Requires an NC Utility operation in order to set it to closed.
	 */
	@XmlEnumValue( "CLOSE_PENDING" ) CLOSE_PENDING( "P" );

	private final String value;

	NCStatus( String v ) {
		value = v;
	}

	public String value() {
		return value;
	}

	/**
	 * Exact, case-sensitive match on the letter code. For an unknown code such as "o", or for
	 * null, no constant matches and the loop ends at the throw below.
	 */
	public static NCStatus fromValue( String v ) {
		for ( NCStatus c : NCStatus.values() ) {
			if ( c.value.equals( v ) ) {
				return c;
			}
		}
		// The message is the rejected input, or "null" when null was passed.
		throw new IllegalArgumentException( v );
	}

}
