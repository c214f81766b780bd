package com.sap.me.document;

import java.io.Serializable;
import java.util.List;

/**
 * Holds the document name, quantity, printer and selected SFCs.
 *
 */
public class DocumentDataJB implements Serializable
{
	public static final String	_classRevision_	= "$Revision: #1 $";

	private String				name			= null;

	private String				quantity		= null;

	private String				printer			= null;

	/**
	 * Raw list of selected SFCs. It stays null until setSfcs is called and is stored by reference.
	 */
	private List				sfcs			= null;

	/**
	 * Constructor
	 */
	public DocumentDataJB ( String inName_, String inQty_, String inPrinter_ )
	{
		// Quantity is kept as the text given. The SFCs are set separately.
		name = inName_;
		printer = inPrinter_;
		quantity = inQty_;
	}

	/**
	 * Sets the selected SFCs.
	 *
	 * @param inSfcs_ -
	 *            the collection of selected SFCs
	 */
	public void setSfcs ( List inSfcs_ )
	{
		sfcs = inSfcs_;
	}

	/**
	 * Gets the selected SFCs.
	 *
	 * @return SFCs
	 */
	public List getSfcs ()
	{
		return sfcs;
	}

	/**
	 * Sets name.
	 */
	public void setName ( String inName_ )
	{
		this.name = inName_;
	}

	/**
	 * Gets name.
	 */
	public String getName ()
	{
		return name;
	}

	/**
	 * Gets quantity.
	 */
	public String getQuantity ()
	{
		return quantity;
	}

	/**
	 * Gets printer.
	 */
	public String getPrinter ()
	{
		return printer;
	}

}
