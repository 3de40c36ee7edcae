/*
 * Gson factory that serves one shared adapter for every type assignable to baseType, wrapping it
 * for each requested type so that reads are checked against that type. Writes pass straight
 * through. Reads delegate and then reject an object that is not an instance of the requested
 * class. Types outside the hierarchy get null, so Gson tries later factories.
 */
package app.typeadapters;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import com.google.gson.JsonSyntaxException;

public final class SubtypeAdapterFactory implements TypeAdapterFactory {
    public final Class baseType;
    public final TypeAdapter adapter;

    @Override
    public <T> TypeAdapter<T> create(Gson gson, final TypeToken<T> typeToken) {
        final Class<? super T> rawType = typeToken.getRawType();
        // isAssignableFrom accepts baseType itself and any subclass or implementor. For example,
        // with baseType Number a request for Integer is wrapped, while a request for String
        // returns null.
        if (!this.baseType.isAssignableFrom(rawType)) {
            return null;
        }
        return new TypeAdapter() {
            @Override
            public Object read(JsonReader in) throws IOException {
                // A null result is returned without a check, since JSON null fits any reference
                // type. Otherwise, for example, a requested Integer with a Double read back raises
                // JsonSyntaxException.
                Object read = SubtypeAdapterFactory.this.adapter.read(in);
                // The shared adapter may yield another subtype than the one requested
                if (read != null && !rawType.isInstance(read)) {
                    throw new JsonSyntaxException("Expected a " + rawType.getName() + " but was " + read.getClass().getName());
                }
                return read;
            }

            @Override
            public void write(JsonWriter out, Object obj) throws IOException {
                SubtypeAdapterFactory.this.adapter.write(out, obj);
            }
        };
    }

    public SubtypeAdapterFactory(Class baseType, TypeAdapter adapter) {
        this.baseType = baseType;
        this.adapter = adapter;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("Factory[typeHierarchy=");
        builder.append(this.baseType.getName());
        builder.append(",adapter=");
        builder.append(this.adapter);
        builder.append("]");
        return builder.toString();
    }
}
