/*
 * Attribute whose value can be replaced after construction, by writing the fields inherited from
 * VsAttribute. setValue with an object resets the value list to that single object, and addValue
 * only appends. The primitive overloads box into myValue and leave the list as it was.
 */
package com.hp.vse.model;

public class VsMutableAttribute extends VsAttribute {

    public VsMutableAttribute(VsAttribute_t cat) {
        myCategory = cat;
    }


    public VsMutableAttribute(VsAttribute_t cat, Object value) {
        this(cat);
        setValue(value);
    }

    public VsMutableAttribute(VsAttribute_t cat, boolean value) {
        this(cat);
        setValue(value);
    }

    /**
     * Overloads resolve at compile time: an int argument picks this constructor and leaves the
     * value list untouched, while an Integer object picks the Object one and fills the list.
     */
    public VsMutableAttribute(VsAttribute_t cat, int value) {
        this(cat);
        setValue(value);
    }

    public VsMutableAttribute(VsAttribute_t cat, long value) {
        this(cat);
        setValue(value);
    }

    public VsMutableAttribute(VsAttribute_t cat, float value) {
        this(cat);
        setValue(value);
    }

    public void setValue(Object value) {
        myValue = value;

        myValueList.clear();
        myValueList.add(value);
    }

    public void addValue(Object value) {
        myValueList.add(value);
    }

    public void setValue(boolean value) {
        myValue = new Boolean(value);
    }

    public void setValue(int value) {
        myValue = new Integer(value);
    }

    public void setValue(long value) {
        myValue = new Long(value);
    }

    public void setValue(float value) {
        myValue = new Float(value);
    }

    public void setAltValue(Object altValue) {
        myAltValue = altValue;
    }

}
