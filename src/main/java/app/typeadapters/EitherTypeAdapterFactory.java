/*
 * Gson factory that gives one shared adapter to two raw classes and returns null for every other
 * type, so Gson moves on to its later factories. The raw classes are compared with ==, so
 * subclasses, implementors and any generic arguments of the requested type get nothing from here.
 */
package app.typeadapters;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

public final class EitherTypeAdapterFactory implements TypeAdapterFactory {
    public final Class firstType;
    public final Class secondType;
    public final TypeAdapter adapter;

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        Class<? super T> rawType = typeToken.getRawType();
        return (rawType == this.firstType || rawType == this.secondType) ? this.adapter : null;
    }

    public EitherTypeAdapterFactory(Class firstType, Class secondType, TypeAdapter adapter) {
        this.firstType = firstType;
        this.secondType = secondType;
        this.adapter = adapter;
    }

    /**
     * secondType is printed before firstType. For example, firstType String and secondType Integer
     * print as Factory[type=java.lang.Integer+java.lang.String,adapter=...], and the adapter's own
     * toString fills in the rest.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder("Factory[type=");
        builder.append(this.secondType.getName());
        builder.append("+");
        builder.append(this.firstType.getName());
        builder.append(",adapter=");
        builder.append(this.adapter);
        builder.append("]");
        return builder.toString();
    }
}
