package com.didi.drouter.loader.host;

import android.content.Context;

import com.didi.drouter.store.IRouterProxy;

/** What DRouter's plug-in generates per route and service: creates the class through its no-argument constructor. */
final class ClassProxy implements IRouterProxy {
    private final Class<?> target;

    ClassProxy(Class<?> target) {
        this.target = target;
    }

    @Override
    public Object newInstance(Context context) {
        try {
            return target.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public Object callMethod(Object instance, String methodName, Object[] args) throws RemoteMethodMatchException {
        throw new RemoteMethodMatchException();
    }
}
