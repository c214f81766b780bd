package com.sap.me.production;

import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Extends the single-SFC response. The scrappedSfcs element follows all inherited elements in the
 * XML.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ScrapSfcResponse", propOrder = {
    "scrappedSfcs"
})
public class ScrapSfcResponse
    extends ScrapSingleSfcResponse
    implements Serializable
{

    private static final long serialVersionUID = 1001L;
    @CollectionElementType(ScrappedSfc.class)
    protected List<ScrappedSfc> scrappedSfcs;

    public ScrapSfcResponse() {
    }

    // Hands all four values to the ScrapSingleSfcResponse constructor. The list stays null until
    // first get.
    public ScrapSfcResponse(String sfcRef, BigDecimal qty, String sfcStatusRef, String scrapCode) {
        super(sfcRef, qty, sfcStatusRef, scrapCode);
    }

    /**
     * Gets the value of the scrappedSfcs property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getScrappedSfcs().add(newItem);
     * </pre>
     * 
     * @return
     *     {@link com.sap.me.production.ScrappedSfc }
     *     {@link com.sap.me.production.ScrappedSfc }
     *     {@link com.sap.me.production.ScrappedSfc }
     * 
     * 
     */
    @CollectionElementType(ScrappedSfc.class)
    public List<ScrappedSfc> getScrappedSfcs() {
        // Lazy creation means this getter never returns null, and the returned list is live.
        if (scrappedSfcs == null) {
            scrappedSfcs = new ArrayList<ScrappedSfc>();
        }
        return this.scrappedSfcs;
    }

    // Keeps the caller's list reference rather than a copy. Passing null makes the next get
    // replace it with an empty list.
    public void setScrappedSfcs(List<ScrappedSfc> scrappedSfcs) {
        this.scrappedSfcs = scrappedSfcs;
    }

}
