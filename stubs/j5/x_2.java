// Thin adapter (served library Retrofit, called by an obfuscated name): the invocation handler of
// the app's service proxy; each call goes to the real Retrofit's implementation of the service.
package j5;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class x_2 implements InvocationHandler {

    private final Object target;

    public x_2(y_2 retrofit, Class<?> service) {
        target = retrofit.create(service);
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        // equals, hashCode and toString answer for this handler, as Retrofit's own proxy does
        Object receiver = method.getDeclaringClass() == Object.class ? this : target;
        try {
            return method.invoke(receiver, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }
}
