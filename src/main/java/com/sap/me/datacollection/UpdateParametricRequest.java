/*
 * Carries an edited-user reference and a list of UpdateParametricMeasure entries, bound to XML
 * through its fields. The list is created lazily by its getter, so callers can add entries without
 * setting a list first.
 */
package com.sap.me.datacollection;

import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for UpdateParametricRequest complex type.
 */
@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "UpdateParametricRequest", propOrder = {"editedUserRef", "parametricMeasureList"} )
public class UpdateParametricRequest implements Serializable
{

    private static final long serialVersionUID = 1001L;

    @XmlElement(required = true)
    @MaxLength(412)
    protected String editedUserRef;

	// The schema marks this list as required, yet both constructors leave it null until the getter
	// or setter runs.
	@XmlElement( required = true )
	@CollectionElementType( UpdateParametricMeasure.class )
    protected List<UpdateParametricMeasure> parametricMeasureList;

    /**
     * Default constructor.
     */
    public UpdateParametricRequest()
    {
    }

    /**
     * Convenience constructor for required fields.
     *
	 * @param editedUserRef Required field.
     */
	public UpdateParametricRequest( String editedUserRef )
    {
        // Only the user reference is set here; the measure list stays null.
        this.editedUserRef = editedUserRef;
    }


    /**
     * Gets the value of the editedUserRef property.
     */
	public String getEditedUserRef()
    {
        return editedUserRef;
    }

    /**
     * Sets the value of the editedUserRef property.
     */
	public void setEditedUserRef( String value )
    {
		editedUserRef = value;
    }

	@CollectionElementType( UpdateParametricMeasure.class )
	public List<UpdateParametricMeasure> getParametricMeasureList()
	{
		// Creating and storing the list on first access means the getter never returns null, and
		// entries added through the returned list stay in this request.
		if( parametricMeasureList == null ) {
            parametricMeasureList = new ArrayList<UpdateParametricMeasure>();
        }
		return parametricMeasureList;
	}

	public void setParametricMeasureList( List<UpdateParametricMeasure> parametricMeasureList )
	{
		// Stores the given list by reference; if null is passed, the next getter call creates a
		// fresh empty list.
		this.parametricMeasureList = parametricMeasureList;
	}


}
