// Stand-in for the protobuf runtime's message builder: sets fields on its instance, copying it once it was built.
package app.core;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public class MessageBuilder {
    public boolean built;
    public Object instance;

    public MessageBuilder(Object instance) {
        this.instance = instance;
    }

    public void copyOnWrite() {
        try {
            Object copy = instance.getClass().getDeclaredConstructor().newInstance();
            for (Field field : instance.getClass().getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    field.set(copy, field.get(instance));
                }
            }
            instance = copy;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public Object build() {
        built = true;
        return instance;
    }
}
