/*
 * Checks the attribute model with JUnit: it looks attribute types up by name and checks their
 * value types, groups and composition strategies, reads one attribute's value as each primitive,
 * and combines lists of values with each strategy. It also fills, merges, copies and mixes the
 * container, workload, license and composite attribute sets. Each test builds its own objects and
 * shares none with the others. Sets are filled through a VsMutableAttributeSet wrapper, which
 * writes straight into the set it wraps.
 */
package com.hp.vse.model;

import static org.junit.Assert.*;

import com.hp.vse.exception.VsAttributeNullValueException;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

/**
 * The attribute type registry, attribute values, composition strategies and
 * attribute sets.
 */
public class AttributeTest
{
    /**
     * Names such as "Lan_list", "OS_Type" and "CAPAD" resolve to the registered constants, each
     * with its value type and strategy class; an unknown name gives null rather than throwing.
     */
    @Test
    public void attributeTypeRegistry()
    {
        VsAttribute_t lanList = VsAttribute_t.getAttribute("Lan_list");
        assertSame(VsWorkloadAttribute_t.LAN_LIST, lanList);
        assertEquals(VsAttributeCompositionStrategyLast.class, lanList.getCompositionStrategy());
        assertSame(VsContainerAttribute_t.OS_TYPE, VsAttribute_t.getAttribute("OS_Type"));
        assertEquals(String.class, VsContainerAttribute_t.OS_TYPE.getValueType());
        assertSame(VsLicenseAttribute_t.CP_LICENSE, VsAttribute_t.getAttribute("CAPAD"));
        assertEquals(VsLicense.class, VsLicenseAttribute_t.CP_LICENSE.getValueType());
        assertNull(VsAttribute_t.getAttribute("No_Such_Attribute"));

        // ALL must hold every workload, container and license type, the license group has exactly
        // four members, and CPU is VOLATILE while WORKLOAD_NAME is STATIC and TIME_STAMP
        // NONVOLATILE.
        assertTrue(VsAttribute_t.ALL.containsAll(VsAttribute_t.WORKLOAD));
        assertTrue(VsAttribute_t.ALL.containsAll(VsAttribute_t.CONTAINER));
        assertTrue(VsAttribute_t.ALL.containsAll(VsAttribute_t.LICENSE));
        assertTrue(VsAttribute_t.WORKLOAD.contains(VsWorkloadAttribute_t.CPU));
        assertTrue(VsAttribute_t.CONTAINER.contains(VsContainerAttribute_t.OS_TYPE));
        assertEquals(4, VsAttribute_t.LICENSE.size());
        assertTrue(VsAttribute_t.STATIC.contains(VsWorkloadAttribute_t.WORKLOAD_NAME));
        assertTrue(VsAttribute_t.NONVOLATILE.contains(VsWorkloadAttribute_t.TIME_STAMP));
        assertTrue(VsAttribute_t.VOLATILE.contains(VsWorkloadAttribute_t.CPU));
        // CPU rolls up by averaging and LAN by summing, which is what ModelExample relies on when
        // it prints the vPar totals.
        assertEquals(VsAttributeCompositionStrategyFloatAverage.class,
                     VsWorkloadAttribute_t.CPU.getCompositionStrategy());
        assertEquals(VsAttributeCompositionStrategyIntegerSum.class,
                     VsWorkloadAttribute_t.LAN.getCompositionStrategy());
    }

    @Test
    public void attributeValues() throws Exception
    {
        // A float 2.5 reads back as a Float, as the string "2.5", and as 2 for the int and long
        // readers, not rounded up to 3.
        VsMutableAttribute cpu = new VsMutableAttribute(VsWorkloadAttribute_t.CPU, 2.5f);
        assertEquals(Float.valueOf(2.5f), cpu.getAsObj());
        assertEquals("2.5", cpu.getAsString());
        assertEquals(2.5f, cpu.getAsFloat(), 0f);
        assertEquals(2, cpu.getAsInt());
        assertEquals(2L, cpu.getAsLong());
        // The alternate value is kept apart from the main value, and equals compares it as well.
        cpu.setAltValue("alt");
        assertEquals("alt", cpu.getAltValueAsStr());
        assertTrue(new VsMutableAttribute(VsContainerAttribute_t.STATUS, true).getAsBoolean());

        // An attribute built without a value holds null: the defaulting readers return their
        // default, while the plain getAsFloat throws VsAttributeNullValueException instead of
        // returning 0.
        VsMutableAttribute empty = new VsMutableAttribute(VsWorkloadAttribute_t.CPU);
        assertEquals("none", empty.getAsString("none"));
        assertEquals(1f, empty.getAsFloat(1f), 0f);
        try
        {
            empty.getAsFloat();
            fail("a null value must throw");
        }
        catch (VsAttributeNullValueException expected)
        {
        }

        // The clone starts equal but is independent: setting 3 on the copy leaves the original at
        // 2.5.
        VsMutableAttribute copy = (VsMutableAttribute) cpu.clone();
        assertEquals(cpu, copy);
        copy.setValue(Float.valueOf(3f));
        assertFalse(cpu.equals(copy));
        assertEquals(2.5f, cpu.getAsFloat(), 0f);
        // dump writes the category name and the value in the form "Attribute: CPU = 2.5".
        assertTrue(cpu.dump().contains("Attribute: CPU = 2.5"));
    }

    @Test
    public void valueConversionsDefaultsAndNulls() throws Exception
    {
        // The plain readers parse a String value, so "7" reads as 7, 7L and 7f.
        VsMutableAttribute text = new VsMutableAttribute(VsContainerAttribute_t.STATUS, "7");
        assertEquals(7, text.getAsInt());
        assertEquals(7L, text.getAsLong());
        assertEquals(7f, text.getAsFloat(), 0f);
        // the defaulting readers take no Strings
        assertEquals(0, text.getAsInt(0));
        assertEquals(0L, text.getAsLong(0L));
        assertEquals(0f, text.getAsFloat(0f), 0f);
        // getAsBoolean parses the String, so "7" gives false and upper-case "TRUE" gives true. The
        // defaulting getAsBoolean(true) still returns true for "false" because it also skips
        // Strings.
        assertFalse(text.getAsBoolean());
        assertTrue(new VsMutableAttribute(VsContainerAttribute_t.STATUS, "TRUE").getAsBoolean());
        assertTrue(new VsMutableAttribute(VsContainerAttribute_t.STATUS, "false").getAsBoolean(true));
        try
        {
            // A fraction in a String makes getAsInt throw NumberFormatException, whereas a Float
            // value is cut to its integer part.
            new VsMutableAttribute(VsContainerAttribute_t.STATUS, "1.5").getAsInt();
            fail("1.5 is no integer");
        }
        catch (NumberFormatException expected)
        {
        }

        // On a null value every defaulting reader returns its default and getAsString returns
        // null. Each plain primitive reader throws, and the thrown counter makes the test require
        // all three.
        VsMutableAttribute empty = new VsMutableAttribute(VsContainerAttribute_t.STATUS);
        assertTrue(empty.getAsBoolean(true));
        assertEquals(3, empty.getAsInt(3));
        assertEquals(4L, empty.getAsLong(4L));
        assertNull(empty.getAsString());
        int thrown = 0;
        try { empty.getAsBoolean(); } catch (VsAttributeNullValueException e) { thrown++; }
        try { empty.getAsInt(); } catch (VsAttributeNullValueException e) { thrown++; }
        try { empty.getAsLong(); } catch (VsAttributeNullValueException e) { thrown++; }
        assertEquals(3, thrown);
    }

    @Test
    public void equalsComparesCategoryValueAndAltValue()
    {
        // Two attributes are equal only if the category, the value and the alternate value all
        // match. A null value, null itself or a String with the same text never match.
        VsMutableAttribute a = new VsMutableAttribute(VsWorkloadAttribute_t.CPU, 1f);
        VsMutableAttribute b = new VsMutableAttribute(VsWorkloadAttribute_t.CPU, 1f);
        assertEquals(a, b);
        assertFalse(a.equals(new VsMutableAttribute(VsWorkloadAttribute_t.MEM, 1f)));
        assertFalse(a.equals(new VsMutableAttribute(VsWorkloadAttribute_t.CPU)));
        assertFalse(a.equals(null));
        assertFalse(a.equals("1.0"));
        b.setAltValue("x");
        assertFalse(a.equals(b));
    }

    @Test
    public void compositionStrategies()
    {
        // Worked values: the float average of 1, 2 and 3 is 2; the float sum of 1.5 and 2 is 3.5;
        // the integer sum is 3; the long average of 2 and 4 is 3; the long sum is 3; and Last
        // returns the final "b".
        assertEquals(Float.valueOf(2f), new VsAttributeCompositionStrategyFloatAverage()
            .calculate(Arrays.asList(new Object[] {1f, 2f, 3f})));
        assertEquals(Float.valueOf(3.5f), new VsAttributeCompositionStrategyFloatSum()
            .calculate(Arrays.asList(new Object[] {1.5f, 2f})));
        assertEquals(Integer.valueOf(3), new VsAttributeCompositionStrategyIntegerSum()
            .calculate(Arrays.asList(new Object[] {1, 2})));
        assertEquals(Long.valueOf(3), new VsAttributeCompositionStrategyLongAverage()
            .calculate(Arrays.asList(new Object[] {2L, 4L})));
        assertEquals(Long.valueOf(3), new VsAttributeCompositionStrategyLongSum()
            .calculate(Arrays.asList(new Object[] {1L, 2L})));
        assertEquals("b", new VsAttributeCompositionStrategyLast()
            .calculate(Arrays.asList(new Object[] {"a", "b"})));

        // calculate folds the current value and the value queued by addValue with the type's
        // strategy, so CPU gives (10 + 20) / 2 = 15.
        VsMutableAttribute cpu = new VsMutableAttribute(VsWorkloadAttribute_t.CPU, Float.valueOf(10f));
        cpu.addValue(Float.valueOf(20f));
        cpu.calculate();
        assertEquals(15f, cpu.getAsFloat(0f), 0f);

        // For WORKLOAD_NAME, calculate leaves "w" in place even though "other" was added.
        VsMutableAttribute name = new VsMutableAttribute(VsWorkloadAttribute_t.WORKLOAD_NAME, "w");
        name.addValue("other");
        name.calculate();
        assertEquals("w", name.getAsString());
    }

    @Test
    public void strategiesHandleNullsStringsAndSingleValues()
    {
        // The float average divides by the count of all entries, nulls included. So {4, null}
        // gives 4 / 2 = 2, and {1, 2, "3"} gives 6 / 3 = 2, since Integers and numeric Strings
        // count as numbers. A lone null or an empty list yields 0 rather than dividing by zero.
        VsAttributeCompositionStrategy floatAverage = new VsAttributeCompositionStrategyFloatAverage();
        assertEquals(Float.valueOf(2f), floatAverage.calculate(Arrays.asList(new Object[] {4f, null})));
        assertEquals(Float.valueOf(2f), floatAverage.calculate(Arrays.asList(new Object[] {1, 2, "3"})));
        assertEquals(Float.valueOf(0f), floatAverage.calculate(Collections.singletonList(null)));
        assertEquals(Float.valueOf(0f), floatAverage.calculate(Collections.EMPTY_LIST));

        // The long average uses integer division: (1 + 2) / 2 = 1, {6, null} gives 6 / 2 = 3, "7"
        // parses to 7, an empty list gives 0, and "1.5" throws NumberFormatException.
        VsAttributeCompositionStrategy longAverage = new VsAttributeCompositionStrategyLongAverage();
        assertEquals(Long.valueOf(1), longAverage.calculate(Arrays.asList(new Object[] {1L, 2L})));
        assertEquals(Long.valueOf(7), longAverage.calculate(Collections.singletonList("7")));
        assertEquals(Long.valueOf(3), longAverage.calculate(Arrays.asList(new Object[] {6, null})));
        assertEquals(Long.valueOf(0), longAverage.calculate(Collections.EMPTY_LIST));
        try
        {
            longAverage.calculate(Collections.singletonList("1.5"));
            fail("1.5 is no long");
        }
        catch (NumberFormatException expected)
        {
        }

        // The sums skip nulls, and IntegerSum drops fractions, so 1.9f and 2 give 3. Last returns
        // null on an empty list, while FloatSum and LongSum throw ClassCastException on an Integer
        // element.
        assertEquals(Float.valueOf(3.5f), new VsAttributeCompositionStrategyFloatSum()
            .calculate(Arrays.asList(new Object[] {1.5f, null, 2f})));
        assertEquals(Integer.valueOf(3), new VsAttributeCompositionStrategyIntegerSum()
            .calculate(Arrays.asList(new Object[] {1.9f, null, 2})));
        assertEquals(Long.valueOf(3), new VsAttributeCompositionStrategyLongSum()
            .calculate(Arrays.asList(new Object[] {1L, null, 2L})));
        assertNull(new VsAttributeCompositionStrategyLast().calculate(Collections.EMPTY_LIST));
        try
        {
            new VsAttributeCompositionStrategyFloatSum().calculate(Arrays.asList(new Object[] {1}));
            fail("FloatSum takes only Floats");
        }
        catch (ClassCastException expected)
        {
        }
        try
        {
            new VsAttributeCompositionStrategyLongSum().calculate(Arrays.asList(new Object[] {1}));
            fail("LongSum takes only Longs");
        }
        catch (ClassCastException expected)
        {
        }
    }

    @Test
    public void attributeSets()
    {
        // initialize puts one null-valued attribute into the set for each type in the set's group,
        // so the set's size equals the group's size.
        VsContainerAttributeSet set = new VsContainerAttributeSet();
        set.initialize();
        assertEquals(VsAttribute_t.CONTAINER.size(), set.size());
        assertNull(set.getAttribute(VsContainerAttribute_t.OS_TYPE).getAsObj());
        VsWorkloadAttributeSet workloadSet = new VsWorkloadAttributeSet();
        workloadSet.initialize();
        assertEquals(VsAttribute_t.WORKLOAD.size(), workloadSet.size());

        // The wrapper keeps no copy: a put through it changes the wrapped set, both return the
        // same attribute object, and their sizes and dumps agree.
        VsMutableAttributeSet wrapper = new VsMutableAttributeSet(set);
        wrapper.putAttribute(new VsMutableAttribute(VsContainerAttribute_t.OS_TYPE, "Linux"));
        wrapper.putAttribute(new VsMutableAttribute(VsContainerAttribute_t.STATUS, "Up"));
        assertEquals("Linux", set.getAttribute(VsContainerAttribute_t.OS_TYPE).getAsString());
        assertSame(set.getAttribute(VsContainerAttribute_t.STATUS),
                   wrapper.getAttribute(VsContainerAttribute_t.STATUS));
        assertEquals(set.size(), wrapper.size());
        assertEquals(set.dump(), wrapper.dump());
        assertTrue(set.dump().contains("Attribute: OS_Type = Linux"));

        // add skips empty values, so they never erase what the set holds
        VsContainerAttributeSet update = new VsContainerAttributeSet();
        new VsMutableAttributeSet(update).putAttribute(new VsMutableAttribute(VsContainerAttribute_t.OS_TYPE, "HP-UX"));
        new VsMutableAttributeSet(update).putAttribute(new VsMutableAttribute(VsContainerAttribute_t.STATUS, ""));
        new VsMutableAttributeSet(update).putAttribute(new VsMutableAttribute(VsContainerAttribute_t.MODEL));
        // update holds "HP-UX", an empty STATUS and a MODEL with no value. After the merge only
        // OS_Type has changed, and STATUS keeps "Up".
        wrapper.add(update);
        assertEquals("HP-UX", set.getAttribute(VsContainerAttribute_t.OS_TYPE).getAsString());
        assertEquals("Up", set.getAttribute(VsContainerAttribute_t.STATUS).getAsString());
        assertNotNull(set.getAttribute(VsContainerAttribute_t.MODEL));

        // The clone copies the attributes as well, so setting "WINNT" on the copy leaves the
        // original at "HP-UX".
        VsContainerAttributeSet copy = (VsContainerAttributeSet) set.clone();
        ((VsMutableAttribute) copy.getAttribute(VsContainerAttribute_t.OS_TYPE)).setValue("WINNT");
        assertEquals("HP-UX", set.getAttribute(VsContainerAttribute_t.OS_TYPE).getAsString());

        // A composite set accepts types from different groups, so merging a set holding LAN into
        // one holding CPU gives two attributes.
        VsCompositeAttributeSet composite = new VsCompositeAttributeSet();
        new VsMutableAttributeSet(composite).putAttribute(new VsMutableAttribute(VsWorkloadAttribute_t.CPU, 1f));
        VsCompositeAttributeSet more = new VsCompositeAttributeSet();
        new VsMutableAttributeSet(more).putAttribute(new VsMutableAttribute(VsWorkloadAttribute_t.LAN, 5));
        composite.add(more);
        assertEquals(2, composite.size());
    }

    @Test
    public void eachSetTakesOnlyItsOwnKind()
    {
        // Each attribute is matched by index with a set that must refuse it: the container set
        // refuses CPU, the workload set OS_Type, the license set CPU and the composite set
        // WORKLOAD_NAME. Each refusal is a ClassCastException.
        VsMutableAttribute workloadAttr = new VsMutableAttribute(VsWorkloadAttribute_t.CPU, 1f);
        VsMutableAttribute containerAttr = new VsMutableAttribute(VsContainerAttribute_t.OS_TYPE, "Linux");
        VsMutableAttribute[] rejected = {
            workloadAttr, containerAttr, workloadAttr,
            new VsMutableAttribute(VsWorkloadAttribute_t.WORKLOAD_NAME, "w") };
        VsAttributeSet[] sets = {
            new VsContainerAttributeSet(), new VsWorkloadAttributeSet(), new VsLicenseAttributeSet(),
            new VsCompositeAttributeSet() };
        for (int i = 0; i < sets.length; i++)
        {
            try
            {
                new VsMutableAttributeSet(sets[i]).putAttribute(rejected[i]);
                fail(sets[i].getClass().getName() + " took " + rejected[i].getCategory());
            }
            catch (ClassCastException expected)
            {
            }
        }
        // each set adds only a set of its own class
        for (int i = 0; i < 3; i++)
        {
            try
            {
                // (i + 1) % 3 pairs container with workload, workload with license and license
                // with container, so each of the first three sets is given a set of another class.
                sets[i].add(sets[(i + 1) % 3]);
                fail(sets[i].getClass().getName() + " added another kind of set");
            }
            catch (ClassCastException expected)
            {
            }
        }
        // nor does adding a set that holds types without a strategy
        VsWorkloadAttributeSet plain = new VsWorkloadAttributeSet();
        plain.initialize();
        try
        {
            sets[3].add(plain);
            fail("the composite set added WORKLOAD_NAME");
        }
        catch (ClassCastException expected)
        {
        }
        // The refused merge leaves no WORKLOAD_NAME attribute behind in the composite set.
        assertNull(sets[3].getAttribute(VsWorkloadAttribute_t.WORKLOAD_NAME));
        // initializing a composite set from types without a strategy fails
        try
        {
            new VsCompositeAttributeSet().initialize(VsAttribute_t.WORKLOAD);
            fail("WORKLOAD_NAME has no strategy");
        }
        catch (ClassCastException expected)
        {
        }
    }
}
