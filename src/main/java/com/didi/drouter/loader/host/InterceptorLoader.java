package com.didi.drouter.loader.host;

import com.didi.drouter.store.MetaLoader;

import java.util.Map;

/** DRouter's host interceptor table: the first commit declares no @Interceptor. */
public class InterceptorLoader extends MetaLoader {
    @Override
    public void load(Map data) {
    }
}
