/*
 * Exercises small library classes kept in the project tree through their public calls, without
 * Robolectric. It covers a property setter, a solver row's text form, an integer progression's
 * iteration and two JSON encoders. Each test builds the smallest input that shows one behavior and
 * compares the exact result.
 */
package com.midaza.privatephotovault;

import static org.junit.Assert.assertEquals;

import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

import constraint.solver.ArrayRow;
import constraint.solver.Cache;
import constraint.solver.SolverVariable;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import json.JsonEncoder;
import json.JsonValueWriter;
import org.junit.Test;
import property.IntProperty;
import ranges.IntProgression;

/** The library copies in the tree do what their public calls promise (issue 14). */
public class LibraryCopiesTest {

    @Test
    public void intPropertySetWritesTheValueIntoTheTarget() {
        int[] target = new int[1];
        // Only setValue and get are supplied. The test proves that set() with a boxed 7 reaches
        // setValue and writes into the array.
        IntProperty<int[]> property = new IntProperty<int[]>("first") {
            @Override
            public void setValue(int[] object, int value) {
                object[0] = value;
            }

            @Override
            public Object get(Object object) {
                return ((int[]) object)[0];
            }
        };
        property.set(target, 7);
        assertEquals(7, target[0]);
    }

    @Test
    public void arrayRowPrintsItsVariables() {
        Cache cache = new Cache();
        SolverVariable x = new SolverVariable(1, 1);
        SolverVariable y = new SolverVariable(2, 1);
        // The variables are registered in the cache's indexed table at slots 1 and 2 before the
        // row that uses them is built.
        cache.indexedVariables[1] = x;
        cache.indexedVariables[2] = y;
        ArrayRow row = new ArrayRow(cache);
        row.constant = 6f;
        row.variables.put(x, 2f);
        row.variables.put(y, -1f);
        // The expected string fixes the exact format: the constant 6.0, then x's coefficient 2.0,
        // then y's -1 written only as a minus sign.
        assertEquals("0 = 6.0 + 2.0 1 - 2", row.toString());
    }

    @Test
    public void progressionEndsOnTheLastReachableValue() {
        // Each range stops at the last value the step reaches without passing the end. 0 by 3 to
        // 10 stops at 9, 10 by -3 to 0 stops at 1, and a positive step from 5 down to 1 gives
        // nothing.
        assertEquals(List.of(0, 3, 6, 9), collect(new IntProgression(0, 10, 3)));
        assertEquals(List.of(10, 7, 4, 1), collect(new IntProgression(10, 0, -3)));
        assertEquals(List.of(), collect(new IntProgression(5, 1, 1)));
    }

    @Test
    public void jsonEncoderWritesThroughTheConfiguredBuilder() throws Exception {
        StringWriter out = new StringWriter();
        // A one-entry map leaves no key order that could change the expected text.
        new JsonEncoder(new JsonDataEncoderBuilder()).encode(Collections.singletonMap("pin", 4), out);
        assertEquals("{\"pin\":4}", out.toString());
    }

    @Test
    public void jsonValueWriterWritesFloatShortAndCharArrays() throws Exception {
        StringWriter out = new StringWriter();
        JsonValueWriter writer = new JsonValueWriter(out, new HashMap(), new HashMap(), null, false);
        writer.encodeValue(Arrays.asList(new float[] {1.5f}, new short[] {2}, new char[] {'a'}));
        // Flushes the inner JSON writer, so its buffered output is in the StringWriter before it
        // is read.
        writer.jsonWriter.flush();
        // Float and short arrays become number arrays, and a char array becomes an array of
        // one-character strings.
        assertEquals("[[1.5],[2],[\"a\"]]", out.toString());
    }

    private static List<Integer> collect(IntProgression progression) {
        List<Integer> values = new ArrayList<>();
        // Collecting through the for-each loop tests the progression's iterator, not a stored
        // list.
        for (int value : progression) {
            values.add(value);
        }
        return values;
    }
}
