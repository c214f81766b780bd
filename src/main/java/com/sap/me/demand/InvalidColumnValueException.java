package com.sap.me.demand;

import com.sap.me.frame.domain.BusinessException;

/**
 * Thrown when a value is not valid for a column (legacy error 10011, VALUE and COL).
 */
public class InvalidColumnValueException extends BusinessException {

    private static final long serialVersionUID = 1L;
    private static final int errorCode = 10011;
    private String value;
    private String column;
    private String col;

    public InvalidColumnValueException() {
        super(errorCode, InvalidColumnValueException.class.getName());
    }

    public InvalidColumnValueException(String value, String column) {
        super(errorCode);
        this.value = value;
        this.column = column;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getColumn() {
        return column;
    }

    public void setColumn(String column) {
        this.column = column;
    }

    /**
     * The column as the text of 10011 and the legacy error's data name it (COL): the one mapped
     * from such data, else the column given.
     */
    public String getCol() {
        return col != null ? col : column;
    }

    public void setCol(String col) {
        this.col = col;
    }
}
