/*
 * Forwards each proxy method call to a NimbusMessageBridge. It loads the class with the same name
 * through the bridge's class loader, then finds the method there by name and identical parameter
 * types. Exceptions thrown by the target method are rethrown unwrapped, and lookup or access
 * failures become a RuntimeException naming the method.
 */
package app.proxy;

import app.webbridge.NimbusMessageBridge;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveInvocationHandler implements InvocationHandler {
    public final Object target;

    public ReflectiveInvocationHandler(NimbusMessageBridge bridge) {
        this.target = bridge;
    }

    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        Object targetObject = this.target;
        ClassLoader targetClassLoader = targetObject.getClass().getClassLoader();

        try {
            // Resolve the same method on the target's own class loader.
            Class<?> cls = Class.forName(method.getDeclaringClass().getName(), true, targetClassLoader);
            Class<?>[] parameterTypes = method.getParameterTypes();
            Method targetMethod = cls.getDeclaredMethod(method.getName(), parameterTypes);

            return targetMethod.invoke(targetObject, args);

        } catch (InvocationTargetException e) {
            throw e.getTargetException();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Reflection failed for method " + method, e);
        }
    }
}
