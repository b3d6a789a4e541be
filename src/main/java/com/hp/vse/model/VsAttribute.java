package com.hp.vse.model;

import com.hp.vse.exception.VsAttributeNullValueException;
import com.hp.vse.util.log.VsLog;

import java.util.ArrayList;
import java.util.List;

/**
 * VsAttribute
 */
public abstract class VsAttribute implements Cloneable
{
    /** The logging class */
    private static final VsLog LOG =
        VsLog.getInstance(VsAttribute.class);

     /** value of attribute (should be something that can be turned into a string:
      * primitives will be boxed)
      */
     protected Object myValue;
     /**
      * The alternate value takes part in equals, and calculate never changes it.
      */
     protected Object myAltValue;

     /** category of attribute (should be one of VsAttribute_t enumerated values) */
     protected VsAttribute_t myCategory;

     /** A list of values which will be used along with the composition strategy
         to calculate the value of the attribute. */
     protected List myValueList = new ArrayList();

     /** This strategy will be used to calculate the value of this attribute */
     private VsAttributeCompositionStrategy myStrategy;

     //////////////////////////////////////////////////

     /**
      * Defeat instantiation from outside the model.
      */
     protected VsAttribute ()
     {
     }

     /** Access attribute value as an object
      * @return Object - the value of the attribute encoded as an object
      */
     public Object getAsObj ()
     {
         return myValue;
     }

     /** Access attribute value as a string
      * @return String - the value of the attribute encoded as a string
      */
     public String getAsString ()
     {
         if (null == myValue)
             return null;

         return myValue.toString();
     }

     /** Access attribute value as a string
      * @param defaultValue a String value that will be returned if the
      * value is null
      * @return String - the value of the attribute encoded as a string
      */
     public String getAsString (String defaultValue)
     {
         if (null == myValue)
             return defaultValue;

         return getAsString();
     }

     /** Access attribute value as a float
      * @return float - the value of the attribute encoded as a float
      */
    public float getAsFloat ()
       throws VsAttributeNullValueException
    {
        Number value = null;

        if ( null == myValue )
            throw new VsAttributeNullValueException();

        // A Number is used directly. Any other value must be a numeric String, or a
        // ClassCastException or NumberFormatException is thrown.
        try {
            value = (Number)myValue;
        } catch (Exception e) {
            value = new Float((String)myValue);
        }
        return value.floatValue();
    }

     /** Access attribute value as a float
      * @return float - the value of the attribute encoded as a float
      */
    public float getAsFloat ( float defaultFloat )
    {
        Number value = null;
        // Unlike getAsFloat(), this does not parse a String value: any non-Number value yields the
        // default.
        try {
            value = (Number) myValue;
        } catch ( Exception e ) {
            return defaultFloat;
        }
        if ( null == value )
            return defaultFloat;
        return value.floatValue();
    }

     /** Access attribute value as a boolean
      * @return boolean - the value of the attribute encoded as a boolean
      * @throws VsAttributeNullValueException If the value is null
      */
     public boolean getAsBoolean ()
         throws VsAttributeNullValueException
     {
        Boolean value = null;

        if ( null == myValue )
            throw new VsAttributeNullValueException();

        // Non-Boolean values must be Strings. Only "true", ignoring case, gives true, and every
        // other string gives false.
        try {
            value = (Boolean)myValue;
        } catch (Exception e) {
            value = new Boolean((String)myValue);
        }
        return value.booleanValue();
     }

     /** Access attribute value as a boolean
      * @param defaultBoolean the boolean value to return
      * @return boolean - the value of the attribute encoded as a boolean
      */
     public boolean getAsBoolean (boolean defaultBoolean)
     {
         LOG.enter();
         Boolean value = null;
         if ( null == myValue ) {
            LOG.exit();
            return defaultBoolean;
        }

         // Any non-Boolean value, even the string "true", yields the default. The finally block
         // pairs LOG.exit with LOG.enter on every path past the null check.
         try {
             value = (Boolean) myValue;
         } catch ( Exception e ) {
             value = new Boolean(defaultBoolean);
         } finally {
            LOG.exit();
         }
         return value.booleanValue();
     }

    /** Access attribute value as an integer
      * @return int - the value of the attribute encoded as an integer
      */
     public int getAsInt ()
        throws VsAttributeNullValueException
     {
         if ( null == myValue )
             throw new VsAttributeNullValueException();

         Number value = null;
         // A String is parsed as an Integer, so "1.5" throws NumberFormatException. A Long or
         // Float is narrowed by intValue: 2.9f gives 2.
         try {
             value = (Number) myValue;
         } catch ( Exception e ) {
             value = new Integer((String)myValue);
         }
         return value.intValue();
     }

    /**
     * @param defaultInt the default integer to be returned
     * if the value is null.
     * @return return the default value or the int value
     */
     public int getAsInt (int defaultInt)
     {
        LOG.enter();

         if ( null == myValue ) {
             LOG.exit();
             return defaultInt;
         }

         Number value = null;
         // Any non-Number value, even a numeric String, yields the default.
         try {
             value = (Number)myValue;
         } catch ( Exception e ) {
             value = new Integer(defaultInt);
         } finally {
            LOG.exit();
         }

         return value.intValue();
     }

     /**
      * Access attribute value as a long
      *
      * @return long the value of the attribute encoded as a long
      */
     public long getAsLong ()
        throws VsAttributeNullValueException
     {
         if ( null == myValue )
            throw new VsAttributeNullValueException();

         Number value = null;
         // A String is parsed as a Long, so "1.5" throws NumberFormatException. A Float or Double
         // is truncated by longValue.
         try {
             value = (Number)myValue;
         } catch ( Exception e ) {
             value = new Long((String)myValue);
         }

         return value.longValue();
     }

     /**
      * Access attribute value as a long
      *
      * @return long the value of the attribute encoded as a long
      */
    public long getAsLong ( long defaultLong )
    {
        LOG.enter();

        if ( null == myValue ) {
            LOG.exit();
            return defaultLong;
        }

        Number value = null;

        // Any non-Number value, even a numeric String, yields the default.
        try {
            value = (Number)myValue;
        } catch ( Exception e ) {
            value = new Long(defaultLong);
        } finally {
            LOG.exit();
        }

        return value.longValue();
    }

    /** Access attribute category
     * @return VsAttribute_t - the category of the attribute
     */
    public VsAttribute_t getCategory ()
    {
        return myCategory;
    }

     /**
      * Access attribute's alternate value as an object
      *
      * @return Object the alternate value of the attribute encoded as an object
      */
    public Object getAltValueAsObj ()
    {
        return myAltValue;
    }

    /**
     * Access attribute's alternate value as a string
     *
     * @return String the alternate value of the attribute encoded
     * as a string
     */
    public String getAltValueAsStr ()
    {
        // This requires a non-null alternate value.
        return myAltValue.toString();
    }

    /**
     * Calculate the attribute's value based on its composition strategy and
     * the current value list.  The calculated value becomes the primary value
     * of the attribute.
     */
    public void calculate ()
    {
        // When the category has no composition strategy, the current value is left untouched.
        Class clazz = myCategory.getCompositionStrategy();
        if (clazz == null)
            return;

        // If the strategy is null, create an instance.
        if (myStrategy == null)
        {
            try
            {
                myStrategy = (VsAttributeCompositionStrategy) clazz.newInstance();
            }
            catch (IllegalAccessException e)
            {
                assert false;
            }
            catch (InstantiationException e)
            {
                assert false;
            }
        }

        // The list is passed as is, so its elements must suit the strategy's casts. For example,
        // FloatSum accepts only Float or null.
        myValue = myStrategy.calculate(myValueList);
    }

    /**
     * @return the cloned attribute.
     */
    public Object clone()
    {
        VsAttribute attribute = this;

        try
        {
            attribute = (VsAttribute)super.clone();

            // The clone gets its own list, so adding values to one does not change the other, but
            // the elements are shared. This cast requires the list to be an ArrayList.
            attribute.myValueList = (List)((ArrayList)myValueList).clone();
        }
        catch ( CloneNotSupportedException cns )
        {
            LOG.exception(cns);
        }

        return attribute;
    }

    /**
     * @return true if the other object is of the same class, has the same
     * attribute category, the same alternate values, attribute category
     * and if this.myValue.equals(vsAttribute.myValue).
    */
    public boolean equals(Object theObject)
    {
        // Both sides need a category. With assertions off, a null category throws
        // NullPointerException at the category comparison.
        assert myCategory != null : "An attribute's category must be set.";
        boolean equals = true;
        if (theObject == null)
        {
            equals = false;
        }
        else if (this == theObject)
        {
            equals = true;
        }
        else if (theObject.getClass() == this.getClass())
        {
            // Only the same concrete class can be equal. Category, value and alternate value must
            // all match, and two nulls count as a match. The value list and strategy are not
            // compared.
            VsAttribute other = (VsAttribute)theObject;
            assert other.myCategory != null : "An attribute's category must be set.";
            if (!myCategory.equals(other.myCategory))
            {
                equals = false;
            }
            else if (((myValue != null) && (other.myValue == null)) ||
                     ((myValue == null) && (other.myValue != null)))
            {
                equals = false;
            }
            else if ((myValue != null) && (other.myValue != null) &&
                     (!(myValue.equals(other.myValue))))
            {
                equals = false;
            }
            else if (((myAltValue != null) && (other.myAltValue == null)) ||
                     ((myAltValue == null) && (other.myAltValue != null)))
            {
                equals = false;
            }
            else if ((myAltValue != null) && (other.myAltValue != null) &&
                     (!(myAltValue.equals(other.myAltValue))))
            {
                equals = false;
            }
        }
        else
        {
            equals = false;
        }

        return equals;
    }

    /**
     * Dump the attribute's category and value.
     *
     * @return a string dump of this attribute
     */
    public String dump()
    {
        StringBuffer result = new StringBuffer();
        result.append("\n");
        result.append("Attribute: ");
        if (null != myCategory)
            result.append(myCategory.getName());
        else
            result.append("unknown");
        result.append(" = ");
        if (null != myValue)
            result.append(getAsString());
        else
            result.append("null");

        return result.toString();
    }
}
