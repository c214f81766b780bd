package com.sap.xi.me;

import com.sap.xi.sapglobal.gdt.LEN70Name;
import com.sap.xi.sapglobal.gdt.Text;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type ItemCharacteristic (data). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ItemCharacteristic")
public class ItemCharacteristic
{
    protected LEN70Name characteristicName;
    protected Text characteristicValue;

    public LEN70Name getCharacteristicName()
    {
        return characteristicName;
    }

    public void setCharacteristicName(LEN70Name value)
    {
        this.characteristicName = value;
    }

    public Text getCharacteristicValue()
    {
        return characteristicValue;
    }

    public void setCharacteristicValue(Text value)
    {
        this.characteristicValue = value;
    }
}
