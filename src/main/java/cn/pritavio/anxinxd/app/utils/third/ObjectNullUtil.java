/*
 * Uses reflection to check whether every public getter of an object returns a filled-in value.
 */
package cn.pritavio.anxinxd.app.utils.third;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * 检查对象是否已填全
 */
public final class ObjectNullUtil {

    private ObjectNullUtil() {
    }

    /**
     * 对象本身及其每个 getter 的返回值都不为 null 且不是空字符串时返回 true
     */
    public static boolean checkNotNull(Object object) throws InvocationTargetException, IllegalAccessException {
        if (object == null) {
            return false;
        }
        // Only methods declared on the object's own class are seen, so getters inherited from a
        // superclass are skipped. A getter that throws surfaces as InvocationTargetException.
        for (Method method : object.getClass().getDeclaredMethods()) {
            if (method.getName().startsWith("get") && method.getParameterTypes().length == 0
                    && Modifier.isPublic(method.getModifiers()) && !Modifier.isStatic(method.getModifiers())) {
                Object value = method.invoke(object);
                // An empty String fails, but a string of only spaces passes. A primitive such as
                // an int 0 is boxed and is never null, so it always passes.
                if (value == null || (value instanceof CharSequence && ((CharSequence) value).length() == 0)) {
                    return false;
                }
            }
        }
        return true;
    }
}
