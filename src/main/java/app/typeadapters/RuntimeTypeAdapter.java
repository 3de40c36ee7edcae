/*
 * Gson adapter that writes a value through the adapter of its runtime class rather than its
 * declared type, while reads always go to the delegate. The runtime class is used only for a
 * non-null value whose declared type is Object, a type variable or any Class. A parameterized
 * declared type keeps the delegate.
 */
package app.typeadapters;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.ReflectiveTypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

public final class RuntimeTypeAdapter<T> extends TypeAdapter<T> {

    public final Gson gson;
    public final TypeAdapter<T> delegate;
    public final Type baseType;

    @Override
    public void write(JsonWriter out, T value) throws IOException {
        TypeAdapter adapter = this.delegate;
        Type type = this.baseType;
        // For example, a field declared as Object that holds an Integer switches type to
        // Integer.class. A null value keeps baseType and so goes to the delegate.
        if (value != null && (type == Object.class || (type instanceof TypeVariable) || (type instanceof Class))) {
            type = value.getClass();
        }
        // When the runtime class is the declared class itself, type is still the same object as
        // baseType, so the delegate is used without a lookup.
        if (type != this.baseType) {
            // Use the runtime type's adapter unless it is only reflective and the declared one is not
            adapter = this.gson.getAdapter(TypeToken.get(type));
            if ((adapter instanceof ReflectiveTypeAdapterFactory.Adapter) && !(this.delegate instanceof ReflectiveTypeAdapterFactory.Adapter)) {
                adapter = this.delegate;
            }
        }
        adapter.write(out, value);
    }

    public RuntimeTypeAdapter(Gson gson, TypeAdapter<T> delegate, Type baseType) {
        this.gson = gson;
        this.delegate = delegate;
        this.baseType = baseType;
    }

    @Override
    public T read(JsonReader in) throws IOException {
        return this.delegate.read(in);
    }

}
