/*
 * Gson factory that returns its one adapter only when the requested raw type is exactly exactType,
 * and null otherwise, including for subclasses, so Gson keeps searching its later factories.
 */
package app.typeadapters;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

public final class ExactTypeAdapterFactory implements TypeAdapterFactory {
    public final Class exactType;
    public final TypeAdapter adapter;

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        return typeToken.getRawType() == this.exactType ? this.adapter : null;
    }

    public ExactTypeAdapterFactory(Class exactType, TypeAdapter adapter) {
        this.exactType = exactType;
        this.adapter = adapter;
    }

    /**
     * Names the class by getName. For example, String gives
     * Factory[type=java.lang.String,adapter=...].
     */
    public String toString() {
        StringBuilder builder = new StringBuilder("Factory[type=");
        builder.append(this.exactType.getName());
        builder.append(",adapter=");
        builder.append(this.adapter);
        builder.append("]");
        return builder.toString();
    }
}
