package com.sap.me.wpmf.browse;

import java.io.Serializable;

/**
 * Container class for pod dimension and unit of measure.
 *
 */
public class BrowseDimension implements Serializable {

    /** Serialized object version ID. */
    private static final long serialVersionUID = 1L;

    /**
     * Enumeration of known unit of measurements.
     *
     */
    public enum WindowUOM {
        // Pixels
        px,

        // Em
        em;
    }

    /** The pod width in WindowUOM unit of measure. */
    private int width = 1;

    /** The pod height in WindowUOM unit of measure. */
    private int height = 1;

    /** The pod dimension unit of measure. */
    private WindowUOM unitOfMeasure;

    /**
     * Creates a new instance of BrowseDimension.
     */
    public BrowseDimension() {
        // Delegates to the two-argument constructor, giving a default of 1 by 1 in em.
        this(1, 1);
    }

    /**
     * Creates a new instance of BrowseDimension (copy constructor).
     * @param browseDimension The to be cloned pod dimension.
     */
    public BrowseDimension(BrowseDimension browseDimension) {
        // A null source gives the same 1 by 1 em default as the no-argument constructor instead of
        // throwing.
        if (browseDimension == null) {
            this.width = 1;
            this.height = 1;
            this.unitOfMeasure = WindowUOM.em;
        } else {
            this.width = browseDimension.getWidth();
            this.height = browseDimension.getHeight();
            this.unitOfMeasure = browseDimension.getUnitOfMeasure();
        }
    }

    /**
     * Creates a new instance of BrowseDimension.
     * @param width The pod width in WindowUOM unit of measure.
     * @param height The pod height in WindowUOM unit of measure.
     */
    public BrowseDimension(int width, int height) {
        // Values are stored as given. Only setWidth, setHeight and setSize raise non-positive
        // values to 1, so new BrowseDimension(0, -2) keeps 0 and -2.
        this.width = width;
        this.height = height;
        this.unitOfMeasure = WindowUOM.em;
    }

    /**
     * @see #width
     * @return the width in WindowUOM unit of measure.
     */
    public int getWidth() {
        return width;
    }

    /**
     * @see #width
     * @param width the width in WindowUOM unit of measure.
     */
    public void setWidth(int width) {
        // Non-positive widths become 1, so setWidth(0) or setWidth(-5) stores 1.
        if (width <= 0) width = 1;
        this.width = width;
    }

    /**
     * @see #height
     * @return the height in WindowUOM unit of measure.
     */
    public int getHeight() {
        return height;
    }

    /**
     * @see #height
     * @param height the height in WindowUOM unit of measure.
     */
    public void setHeight(int height) {
        // Same rule as width: any height of 0 or less is stored as 1.
        if (height <= 0) height = 1;
        this.height = height;
    }

    /**
     * Set new width and height in WindowUOM unit of measure.
     * @param width the width in WindowUOM unit of measure.
     * @param height the height in WindowUOM unit of measure.
     */
    public void setSize(int width, int height) {
        this.setWidth(width);
        this.setHeight(height);
    }

    /**
     * @see #unitOfMeasure
     * @return the dimension unit of measure.
     */
    public WindowUOM getUnitOfMeasure() {
        return unitOfMeasure;
    }

    /**
     * @see #unitOfMeasure
     * @param unitOfMeasure the dimension unit of measure.
     */
    public void setUnitOfMeasure(WindowUOM unitOfMeasure) {
        // Null falls back to em, so this setter never leaves the unit null.
        this.unitOfMeasure = (unitOfMeasure == null ? WindowUOM.em : unitOfMeasure);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Unit of measure is left out to stay consistent with equals. For example, width 2 and
        // height 3 give 31 * (31 + 3) + 2 = 1056.
        result = prime * result + height;
        result = prime * result + width;
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // instanceof lets subclass instances compare equal to this class.
        if (!(obj instanceof BrowseDimension))
            return false;
        BrowseDimension other = (BrowseDimension) obj;
        // Only width and height are compared, so 10 by 20 px equals 10 by 20 em.
        if (height != other.height)
            return false;
        if (width != other.width)
            return false;
        return true;
    }

    @Override
    public String toString() {
        return "BrowseDimension [width=" + this.width + ", height=" + this.height + ", unitOfMeasure="
                + this.unitOfMeasure + "]";
    }

}
