// Stand-in for the protobuf runtime's message builder: sets fields on a new instance of the message, copied once built.
package app.core;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public class MessageBuilder<M, B> {
    public boolean built;
    public Object instance;

    public MessageBuilder(M defaultInstance) {
        instance = defaultInstance instanceof GeneratedProto ? ((GeneratedProto<?, ?>) defaultInstance).dynamicMethod(4, null, null) : defaultInstance;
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

    /**
     * Returns the instance unchecked, unlike protobuf's build, which throws for a message missing
     * required fields.
     */
    public Object build() {
        built = true;
        return instance;
    }
}
