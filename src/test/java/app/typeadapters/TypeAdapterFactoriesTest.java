/*
 * Tests, through real Gson instances, which declared types each custom factory claims and what
 * RuntimeTypeAdapter writes. Every factory wraps the same CUSTOM adapter, so a claimed type
 * serializes to the string "custom". An unclaimed type falls through to Gson's reflective adapter,
 * which prints its fields.
 */
package app.typeadapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import org.junit.Test;

import java.io.IOException;

public class TypeAdapterFactoriesTest {
    /**
     * The fixed field values make reflective output easy to spot: a Base writes {"a":1} and a Sub
     * writes {"b":2,"a":1}, with the subclass field first.
     */
    static class Base {
        int a = 1;
    }

    static class Sub extends Base {
        int b = 2;
    }

    /**
     * A Base subtype that neither two-type factory names. It is also the wrong class for a read
     * that CUSTOM answers with a Sub.
     */
    static class Other extends Base {
    }

    /** Writes "custom"; every read yields a Sub. */
    static final TypeAdapter<Object> CUSTOM = new TypeAdapter<Object>() {
        @Override
        public void write(JsonWriter out, Object value) throws IOException {
            out.value("custom");
        }

        @Override
        public Object read(JsonReader in) throws IOException {
            // skipValue consumes the token so that Gson does not report the document as not fully
            // consumed. The result is always a Sub, whatever type was asked for.
            in.skipValue();
            return new Sub();
        }
    };

    private static Gson gsonWith(TypeAdapterFactory factory) {
        return new GsonBuilder().registerTypeAdapterFactory(factory).create();
    }

    @Test
    public void exactFactoryServesOnlyItsExactType() {
        Gson gson = gsonWith(new ExactTypeAdapterFactory(Base.class, CUSTOM));
        assertEquals("\"custom\"", gson.toJson(new Base(), Base.class));
        // Sub is not exactly Base, so Gson's reflective adapter writes it.
        assertEquals("{\"b\":2,\"a\":1}", gson.toJson(new Sub(), Sub.class));
    }

    @Test
    public void eitherAndPairServeBothTypesAndLabelThemInOppositeOrders() {
        TypeAdapterFactory either = new EitherTypeAdapterFactory(Base.class, Sub.class, CUSTOM);
        TypeAdapterFactory pair = new PairTypeAdapterFactory(Base.class, Sub.class, CUSTOM);
        for (TypeAdapterFactory factory : new TypeAdapterFactory[] {either, pair}) {
            Gson gson = gsonWith(factory);
            assertEquals("\"custom\"", gson.toJson(new Base(), Base.class));
            assertEquals("\"custom\"", gson.toJson(new Sub(), Sub.class));
            assertEquals("{\"a\":1}", gson.toJson(new Other(), Other.class));
        }
        // The toString prefixes show that the two factories order their types oppositely: either
        // lists the second constructor type first, and pair keeps constructor order.
        assertTrue(either.toString().startsWith("Factory[type=" + Sub.class.getName() + "+" + Base.class.getName() + ",adapter="));
        assertTrue(pair.toString().startsWith("Factory[type=" + Base.class.getName() + "+" + Sub.class.getName() + ",adapter="));
    }

    @Test
    public void subtypeFactoryServesSubtypesAndRejectsAnotherSubtypeRead() {
        Gson gson = gsonWith(new SubtypeAdapterFactory(Base.class, CUSTOM));
        assertEquals("\"custom\"", gson.toJson(new Other(), Other.class));
        assertTrue(gson.fromJson("0", Sub.class) instanceof Sub);
        try {
            // CUSTOM returns a Sub here, so the test expects a JsonSyntaxException that names both
            // classes.
            gson.fromJson("0", Other.class);
            fail("a Sub read as Other must fail");
        } catch (JsonSyntaxException e) {
            assertTrue(e.getMessage().contains(Other.class.getName()));
            assertTrue(e.getMessage().contains(Sub.class.getName()));
        }
    }

    @Test
    public void runtimeAdapterWritesRuntimeTypeUnlessOnlyReflectiveOverCustom() throws IOException {
        Gson gson = new Gson();
        RuntimeTypeAdapter<Base> reflective = new RuntimeTypeAdapter<Base>(gson, gson.getAdapter(Base.class), Base.class);
        // Over Gson's reflective Base adapter, the value is written as its runtime type Sub, so
        // field b appears too.
        assertEquals("{\"b\":2,\"a\":1}", reflective.toJson(new Sub()));

        RuntimeTypeAdapter<Object> custom = new RuntimeTypeAdapter<Object>(gson, CUSTOM, Base.class);
        // Over a non-reflective adapter, the given adapter is kept even for a Sub.
        assertEquals("\"custom\"", custom.toJson(new Sub()));
    }
}
