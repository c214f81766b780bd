package com.sap.me.document.impl;

import com.sap.me.document.Adapter1;
import com.sap.me.document.DocumentConfiguration;
import com.zaltero.globalization.util.DateTimeInterface;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Data used when printing a document: the document configuration, with the site, the user and
 * the date of the print request.
 */
public class DocumentPrintingData extends DocumentConfiguration {

	private static final long serialVersionUID = 1L;

	private String site;

	@XmlElement(type = String.class)
	@XmlJavaTypeAdapter(Adapter1.class)
	private DateTimeInterface printDate;

	private String printUser;

	public String getSite() {
		return site;
	}

	public void setSite(String site) {
		this.site = site;
	}

	public DateTimeInterface getPrintDate() {
		return printDate;
	}

	public void setPrintDate(DateTimeInterface printDate) {
		this.printDate = printDate;
	}

	public String getPrintUser() {
		return printUser;
	}

	public void setPrintUser(String printUser) {
		this.printUser = printUser;
	}
}
