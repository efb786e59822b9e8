/*
 * Gson deserializer that ignores the declared type and the context and passes each JSON element,
 * with the wrapped helper, to ElementDeserializerHelper.deserializeElement, whose return value is
 * the result.
 */
package unnamed;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

public final class ElementDeserializer implements JsonDeserializer {
    public final ElementDeserializerHelper adapter;

    public ElementDeserializer(ElementDeserializerHelper elementDeserializerHelper) {
        this.adapter = elementDeserializerHelper;
    }

    @Override // com.google.gson.JsonDeserializer
    public final Object deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) {
        return ElementDeserializerHelper.deserializeElement(this.adapter, jsonElement);
    }
}
