package com.renrevex.android.dxbasex;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Finds the class a subclass gives for a type parameter: the first type argument, up its
 * superclasses, that is a subclass of the wanted base.
 */
final class TypeArguments {
    private TypeArguments() {
    }

    static Class<?> find(Class<?> clazz, Class<?> base) {
        // Walks from the subclass upward, so the nearest declaration wins. For A extends B<MyVM,
        // MyBinding>, find(A, BaseViewModel.class) returns MyVM.
        for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                for (Type arg : ((ParameterizedType) type).getActualTypeArguments()) {
                    // A type variable or a parameterised argument is not a Class and is skipped.
                    if (arg instanceof Class && base.isAssignableFrom((Class<?>) arg)) {
                        return (Class<?>) arg;
                    }
                }
            }
        }
        return null;
    }
}
